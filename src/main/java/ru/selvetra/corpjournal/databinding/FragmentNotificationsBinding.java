/*
 * Holds typed references to the views of the fragment_notifications layout and a bindable
 * NotificationsViewModel slot, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_notifications, so the object returned is
 * whichever concrete subclass the data-binding library maps to that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Assigning the view model is
 * abstract, which leaves change tracking to the subclass.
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
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.notifications.NotificationsViewModel;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final FastRecyclerView list;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Written only through the subclass's setViewModel and null until a model is assigned;
   * getViewModel returns it with no other effect.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register;
   * the view fields are final, so they stay fixed for the binding's lifetime.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NORImageView backButton, FastRecyclerView list, LinearLayout placeholder,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.list = list;
    this.placeholder = placeholder;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree and
    // does not become its parent.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent and no
    // parent-derived layout parameters; the caller adds it to a container itself.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the fragment_notifications layout.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
