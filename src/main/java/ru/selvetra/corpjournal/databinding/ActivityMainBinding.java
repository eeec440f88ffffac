/*
 * Exposes the three views of activity_main and the bindable MainViewModel. ActivityMainBindingImpl
 * maps the views by id and implements setViewModel. The static inflate and bind methods are the
 * only ways to get an instance, and each hands R.layout.activity_main to ViewDataBinding.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.ui.CustomViewPager;
import ru.selvetra.corpjournal.ui.main.MainViewModel;

/**
 * Binding for activity_main: the page pager above the bottom navigation. The root, container, is
 * also the Snackbar anchor. No expression reads the view model.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Written by setViewModel in ActivityMainBindingImpl, which stores it without scheduling a
   * rebind; getViewModel returns null until then.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * ActivityMainBindingImpl passes 0 for _localFieldCount, since nothing observable is watched. It
   * supplies the views from its mapped array: bottomNavigation from slot 2, container from slot 0
   * and viewPager from slot 1.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation, LinearLayout container, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the tree to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Meant for a view inflated from activity_main; this overload uses the default binding
   * component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
