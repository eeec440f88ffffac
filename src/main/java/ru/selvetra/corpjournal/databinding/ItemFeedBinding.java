/*
 * Declares the binding type for one news feed row. It holds twelve public view handles from
 * item_feed, a bindable PostItemViewModel, and the static factories that inflate the layout or
 * bind an existing tree of it. The runtime builds the concrete subclass from the layout id and
 * passes every view to the protected constructor, which fixes the final fields. The view model is
 * supplied afterwards through the abstract setViewModel.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.posts.PostItemViewModel;

/**
 * Binding for one item_feed row of the news feed, bound to a PostItemViewModel.
 */
public abstract class ItemFeedBinding extends ViewDataBinding {
  /**
   * All twelve handles are assigned once in the constructor and never reassigned, so they stay
   * tied to the views of the tree this binding was made from.
   */
  @NonNull
  public final NORImageView avatar;

  @NonNull
  public final NORImageView comment;

  @NonNull
  public final RobotoTextView commentsCount;

  @NonNull
  public final BoldRobotoTextView date;

  @NonNull
  public final NORImageView eye;

  @NonNull
  public final NORImageView likeButton;

  @NonNull
  public final RobotoTextView likesCount;

  @NonNull
  public final NORImageView photo;

  @NonNull
  public final ThinRobotoTextView preview;

  @NonNull
  public final BoldRobotoTextView title;

  @NonNull
  public final BlackRobotoTextView txtTags;

  @NonNull
  public final RobotoTextView viewsCount;

  @Bindable
  protected PostItemViewModel mViewModel;

  /**
   * The twelve view parameters follow the runtime arguments in alphabetical order.
   * _localFieldCount tells the runtime how many observable slots the subclass uses.
   */
  protected ItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, NORImageView avatar, NORImageView comment, RobotoTextView commentsCount, BoldRobotoTextView date, NORImageView eye, NORImageView likeButton, RobotoTextView likesCount, NORImageView photo, ThinRobotoTextView preview, BoldRobotoTextView title, BlackRobotoTextView txtTags, RobotoTextView viewsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.comment = comment;
    this.commentsCount = commentsCount;
    this.date = date;
    this.eye = eye;
    this.likeButton = likeButton;
    this.likesCount = likesCount;
    this.photo = photo;
    this.preview = preview;
    this.title = title;
    this.txtTags = txtTags;
    this.viewsCount = viewsCount;
  }

  /**
   * Abstract here, so the concrete binding decides how the model's values reach the views.
   */
  public abstract void setViewModel(@Nullable PostItemViewModel viewModel);

  @Nullable
  public PostItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that the runtime constructs.
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, R.layout.item_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, R.layout.item_feed, null, false, component);
  }

  /**
   * view must be the root of an inflated item_feed, since the runtime matches it against that
   * layout id.
   */
  public static ItemFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime chooses the binding class from R.layout.item_feed.
    return (ItemFeedBinding)bind(component, view, R.layout.item_feed);
  }
}
