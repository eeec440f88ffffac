/*
 * Exposes the views of the comment_item layout together with a bindable CommentItemViewModel for
 * the data binding library. Each static inflate and bind overload delegates to a ViewDataBinding
 * helper with R.layout.comment_item, using DataBindingUtil's default component when none is
 * passed. The class is abstract and setViewModel has no body here, so every instance is of a
 * concrete subclass that implements it.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.post.CommentItemViewModel;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView avatar;

  @NonNull
  public final ThinRobotoTextView bodyView;

  @NonNull
  public final NORImageView likeButton;

  @NonNull
  public final RobotoTextView likesCount;

  @NonNull
  public final NORImageView moreBtn;

  @NonNull
  public final NORImageView replyBtn;

  /**
   * Read by getViewModel and written by subclasses through setViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected CommentItemViewModel mViewModel;

  /**
   * Receives each view already found by the caller and passes the component, root and local field
   * count straight to ViewDataBinding.
   */
  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView avatar, ThinRobotoTextView bodyView, NORImageView likeButton,
      RobotoTextView likesCount, NORImageView moreBtn, NORImageView replyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bodyView = bodyView;
    this.likeButton = likeButton;
    this.likesCount = likesCount;
    this.moreBtn = moreBtn;
    this.replyBtn = replyBtn;
  }

  @Nullable
  public CommentItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CommentItemViewModel viewModel);

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.comment_item into root and returns the binding typed as
    // this class; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, null, false, component);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by its layout id; the result is cast to this class, so the
    // view must come from R.layout.comment_item.
    return (CommentItemBinding)bind(component, view, R.layout.comment_item);
  }
}
