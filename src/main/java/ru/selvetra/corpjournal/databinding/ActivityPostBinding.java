/*
 * Gives typed access to the post screen's views, among them a WebView, the comments list, the
 * comment input and the swipe-to-refresh container, plus the bindable PostViewModel. A concrete
 * subclass implements setViewModel and the binding logic. The static inflate and bind methods
 * create or attach instances by handing R.layout.activity_post to ViewDataBinding. Views are fixed
 * at construction, while the view model stays null until it is set.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.CommentInput;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.post.PostViewModel;

/**
 * Binding for activity_post: the post page with its comments and the comment input, bound to
 * a PostViewModel.
 */
public abstract class ActivityPostBinding extends ViewDataBinding {
  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final NORImageView comment;

  @NonNull
  public final CommentInput commentInput;

  @NonNull
  public final LinearLayout commentView;

  @NonNull
  public final RecyclerView comments;

  @NonNull
  public final RobotoTextView commentsCount;

  @NonNull
  public final ImageView deletePhotoButton;

  @NonNull
  public final NORImageView eye;

  @NonNull
  public final WebView htmlContainer;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final NORImageView likeButton;

  @NonNull
  public final RobotoTextView likesCount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NORImageView sendButton;

  @NonNull
  public final CardView sendButtonCard;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BlackRobotoTextView txtTags;

  @NonNull
  public final RobotoTextView viewsCount;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected PostViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of their ids, from backButton through viewsCount. Several
   * share a type (five NORImageView and three RobotoTextView), so swapping two of them still
   * compiles but binds the wrong view.
   */
  protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount, NORImageView backButton, NORImageView comment, CommentInput commentInput, LinearLayout commentView, RecyclerView comments, RobotoTextView commentsCount, ImageView deletePhotoButton, NORImageView eye, WebView htmlContainer, FrameLayout layout, NORImageView likeButton, RobotoTextView likesCount, NestedScrollView scrollView, NORImageView sendButton, CardView sendButtonCard, View shadowView, SwipeRefreshLayout swipeRefreshLayout, BlackRobotoTextView txtTags, RobotoTextView viewsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.comment = comment;
    this.commentInput = commentInput;
    this.commentView = commentView;
    this.comments = comments;
    this.commentsCount = commentsCount;
    this.deletePhotoButton = deletePhotoButton;
    this.eye = eye;
    this.htmlContainer = htmlContainer;
    this.layout = layout;
    this.likeButton = likeButton;
    this.likesCount = likesCount;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.sendButtonCard = sendButtonCard;
    this.shadowView = shadowView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtTags = txtTags;
    this.viewsCount = viewsCount;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a new view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PostViewModel viewModel);

  @Nullable
  public PostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the tree to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept the component directly; the others pass DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container.
   */
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, null, false, component);
  }

  /**
   * Meant for a view inflated from activity_post; this overload uses the default binding
   * component.
   */
  public static ActivityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostBinding)bind(component, view, R.layout.activity_post);
  }
}
