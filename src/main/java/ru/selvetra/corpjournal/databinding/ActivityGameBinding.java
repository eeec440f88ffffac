/*
 * Holds typed references to the six views of the activity_game layout and creates itself either by
 * inflating that layout or by binding a view that is already inflated. Each inflate and bind
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to its deprecated counterpart. Both routes therefore end in ViewDataBinding's inflateInternal or
 * bind with the same layout id. The class is abstract, and ActivityGameBindingImpl supplies the
 * constructor arguments and the rebind logic.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.selvetra.corpjournal.R;

public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  @NonNull
  public final View holder;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WebView webView;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots to track, and the subclass passes 0 because nothing is observed.
   */
  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView error, View holder, CoordinatorLayout layout, SwipeRefreshLayout refreshLayout,
      ScrollView scrollView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.holder = holder;
    this.layout = layout;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere, so the caller must add it.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, null, false, component);
  }

  public static ActivityGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the activity_game id so that it builds the binding for that layout,
    // and the result is cast to this type.
    return (ActivityGameBinding)bind(component, view, R.layout.activity_game);
  }
}
