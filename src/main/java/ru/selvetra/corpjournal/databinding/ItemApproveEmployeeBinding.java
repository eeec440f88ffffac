/*
 * Declares the chevron, initials and wrapper view fields of the item_approve_employee data-bound
 * layout, plus the static entry points that create an instance. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. When no component is
 * passed, DataBindingUtil's default component is used. A concrete subclass supplies the flag
 * handling and view updates.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public abstract class ItemApproveEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views arrive
   * already resolved from the layout.
   */
  protected ItemApproveEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron, TextView initials, ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.initials = initials;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ItemApproveEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApproveEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id here must be item_approve_employee.
    return ViewDataBinding.<ItemApproveEmployeeBinding>inflateInternal(inflater, R.layout.item_approve_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApproveEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApproveEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent container.
    return ViewDataBinding.<ItemApproveEmployeeBinding>inflateInternal(inflater, R.layout.item_approve_employee, null, false, component);
  }

  public static ItemApproveEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApproveEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of an item_approve_employee layout.
    return (ItemApproveEmployeeBinding)bind(component, view, R.layout.item_approve_employee);
  }
}
