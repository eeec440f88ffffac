/*
 * Declares the initials, radio and wrapper view fields of the item_approver_select data-bound
 * layout, plus its creation helpers. Each inflate or bind overload passes that layout id to
 * ViewDataBinding.inflateInternal or bind. When no component is passed, DataBindingUtil's default
 * component is used. The concrete subclass handles flags and view updates.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public abstract class ItemApproverSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView initials;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * The constructor receives views already resolved from the layout, along with the subclass's
   * count of observable slots.
   */
  protected ItemApproverSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView initials, RadioButton radio, ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initials = initials;
    this.radio = radio;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ItemApproverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApproverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must stay item_approver_select.
    return ViewDataBinding.<ItemApproverSelectBinding>inflateInternal(inflater, R.layout.item_approver_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApproverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApproverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and never attached.
    return ViewDataBinding.<ItemApproverSelectBinding>inflateInternal(inflater, R.layout.item_approver_select, null, false, component);
  }

  public static ItemApproverSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApproverSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast, so the view must be the root of an item_approver_select
    // layout.
    return (ItemApproverSelectBinding)bind(component, view, R.layout.item_approver_select);
  }
}
