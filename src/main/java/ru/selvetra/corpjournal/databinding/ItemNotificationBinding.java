/*
 * Abstract binding for the item_notification layout that holds the txtTitle view and the
 * NotificationItemViewModel variable. It also offers static factories that inflate the layout or
 * attach to an already inflated one. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.item_notification. ItemNotificationBindingImpl extends
 * this class and implements setViewModel to push view-model values into the views.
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
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.notifications.NotificationItemViewModel;

/**
 * Binding for one item_notification row: icon, title with links and date from a
 * NotificationItemViewModel.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RobotoTextView txtTitle;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as last set, or null
   * until then.
   */
  @Bindable
  protected NotificationItemViewModel mViewModel;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, RobotoTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation also moves the property-change listener to the new view model and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable NotificationItemViewModel viewModel);

  @Nullable
  public NotificationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are not resolved against
    // any container.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_notification layout; the cast relies on that.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
