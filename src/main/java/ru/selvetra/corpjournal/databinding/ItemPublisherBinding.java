/*
 * Abstract binding for the item_publisher layout that holds the PublisherItemViewModel variable
 * and exposes no view fields. Its inflate and bind overloads all end in the library's
 * inflateInternal or bind with R.layout.item_publisher. ItemPublisherBindingImpl extends it and
 * implements setViewModel to push the avatar, name and position into the views.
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
import ru.selvetra.corpjournal.ui.publishers.PublisherItemViewModel;

/**
 * Binding for one item_publisher row: avatar, name and position from a PublisherItemViewModel.
 */
public abstract class ItemPublisherBinding extends ViewDataBinding {
  /**
   * Set only through setViewModel; getViewModel returns null until a view model has been set.
   */
  @Bindable
  protected PublisherItemViewModel mViewModel;

  protected ItemPublisherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation also moves the property-change listener to the new view model and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable PublisherItemViewModel viewModel);

  @Nullable
  public PublisherItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPublisherBinding>inflateInternal(inflater, R.layout.item_publisher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not applied.
    return ViewDataBinding.<ItemPublisherBinding>inflateInternal(inflater, R.layout.item_publisher, null, false, component);
  }

  public static ItemPublisherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublisherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_publisher layout; the cast relies on that.
    return (ItemPublisherBinding)bind(component, view, R.layout.item_publisher);
  }
}
