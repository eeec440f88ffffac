/*
 * Declares the typed binding for the posts_fragment layout: a recycler list, a placeholder
 * LinearLayout and a SwipeRefreshLayout, plus a PostsViewModel variable. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with R.layout.posts_fragment. Those helpers
 * construct the concrete subclass, which implements setViewModel. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.ui.FastRecyclerView;
import ru.selvetra.corpjournal.ui.posts.PostsViewModel;

public abstract class PostsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FastRecyclerView list;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns the last value set,
   * which is null until then.
   */
  @Bindable
  protected PostsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding can register;
   * the three view references are stored as given.
   */
  protected PostsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastRecyclerView list, LinearLayout placeholder, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.placeholder = placeholder;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable PostsViewModel viewModel);

  @Nullable
  public PostsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the helper, not this method, adds the root to root when
    // it is true.
    return ViewDataBinding.<PostsFragmentBinding>inflateInternal(inflater, R.layout.posts_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PostsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostsFragmentBinding>inflateInternal(inflater, R.layout.posts_fragment, null, false, component);
  }

  public static PostsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from posts_fragment, the layout id the helper receives.
    return (PostsFragmentBinding)bind(component, view, R.layout.posts_fragment);
  }
}
