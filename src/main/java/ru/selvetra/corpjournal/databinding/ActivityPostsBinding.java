/*
 * Abstract binding for the activity_posts layout that holds direct references to its back button,
 * title, scroll view and view pager. Static factories inflate the layout or bind an existing tree
 * of it. Every overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one, and that overload asks the data binding library to build the
 * concrete subclass for this layout.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.Title;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;

public abstract class ActivityPostsBinding extends ViewDataBinding {
  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Title title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount tells the base
   * class how many observed-object slots to allocate.
   */
  protected ActivityPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NORImageView backButton, NestedScrollView scrollView, Title title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.scrollView = scrollView;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_posts into root, attaching it only when
    // attachToRoot is true, and returns the binding the library maps to that layout.
    return ViewDataBinding.<ActivityPostsBinding>inflateInternal(inflater, R.layout.activity_posts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is inflated on its own, and the caller must add
    // getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityPostsBinding>inflateInternal(inflater, R.layout.activity_posts, null, false, component);
  }

  public static ActivityPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the binding registered for R.layout.activity_posts over the given view;
    // the cast narrows its generic result, so the view must come from that layout.
    return (ActivityPostsBinding)bind(component, view, R.layout.activity_posts);
  }
}
