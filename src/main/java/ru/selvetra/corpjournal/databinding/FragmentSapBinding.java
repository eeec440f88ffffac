/*
 * Holds typed references to the six views of the fragment_sap layout, including a WebView, a
 * SwipeRefreshLayout, a Toolbar and an error TextView. Unlike the other bindings alongside it, it
 * declares no view model, so it has no setViewModel or getViewModel. Its static factories inflate
 * fragment_sap or bind an existing view through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvetra.corpjournal.R;

public abstract class FragmentSapBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView error;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Parameters follow alphabetical field order; the six have distinct types, none assignable to
   * another, so a swapped argument fails to compile rather than binding the wrong view.
   */
  protected FragmentSapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView error, CoordinatorLayout layout,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.error = error;
    this.layout = layout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentSapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sap, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentSapBinding>inflateInternal(inflater, R.layout.fragment_sap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sap, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given, so the returned root view has no parent and the caller adds it to a
    // container itself.
    return ViewDataBinding.<FragmentSapBinding>inflateInternal(inflater, R.layout.fragment_sap, null, false, component);
  }

  public static FragmentSapBinding bind(@NonNull View view) {
    // Shorthand that passes the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_sap.
    return (FragmentSapBinding)bind(component, view, R.layout.fragment_sap);
  }
}
