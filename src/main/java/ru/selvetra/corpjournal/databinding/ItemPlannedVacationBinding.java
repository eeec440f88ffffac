/*
 * Abstract binding for the item_planned_vacation layout. It exposes the date text view and the
 * minus and plus image views as public final fields. It has no bound variables, so callers set
 * text, listeners and images on those fields directly. All inflate and bind overloads end in the
 * library's inflateInternal or bind with R.layout.item_planned_vacation.
 * ItemPlannedVacationBindingImpl extends this class and fills the fields from the inflated view
 * tree.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;

/**
 * Binding for one item_planned_vacation row. The adapter fills the views itself; there are no
 * variables.
 */
public abstract class ItemPlannedVacationBinding extends ViewDataBinding {
  @NonNull
  public final RobotoTextView date;

  @NonNull
  public final NORImageView minus;

  @NonNull
  public final NORImageView plus;

  /**
   * The subclass passes in the three views after looking them up by id; the fields are never
   * reassigned afterwards.
   */
  protected ItemPlannedVacationBinding(Object _bindingComponent, View _root, int _localFieldCount, RobotoTextView date, NORImageView minus, NORImageView plus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.minus = minus;
    this.plus = plus;
  }

  @NonNull
  public static ItemPlannedVacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlannedVacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlannedVacationBinding>inflateInternal(inflater, R.layout.item_planned_vacation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlannedVacationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlannedVacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not applied.
    return ViewDataBinding.<ItemPlannedVacationBinding>inflateInternal(inflater, R.layout.item_planned_vacation, null, false, component);
  }

  public static ItemPlannedVacationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlannedVacationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_planned_vacation layout; the cast relies on
    // that.
    return (ItemPlannedVacationBinding)bind(component, view, R.layout.item_planned_vacation);
  }
}
