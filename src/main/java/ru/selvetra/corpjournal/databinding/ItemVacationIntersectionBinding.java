package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

/**
 * Data-binding base for item_vacation_intersection. It is abstract, so the library instantiates
 * the concrete subclass, and fio and wrapper are filled from its lookups.
 */
public abstract class ItemVacationIntersectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView fio;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * 0.
   */
  protected ItemVacationIntersectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fio, ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fio = fio;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ItemVacationIntersectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component all fall back to DataBindingUtil.getDefaultComponent().
    // The two call paths behave alike when no default is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * androidx.databinding library to pass DataBindingComponent in the Activities or Fragments
   * DataBinding inflating. It is not meant to be called manually.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemVacationIntersectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, inflateInternal hands attachToRoot to the library, so
    // attaching is decided there.
    return ViewDataBinding.<ItemVacationIntersectionBinding>inflateInternal(inflater, R.layout.item_vacation_intersection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVacationIntersectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * androidx.databinding library to pass DataBindingComponent in the Activities or Fragments
   * DataBinding inflating. It is not meant to be called manually.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemVacationIntersectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVacationIntersectionBinding>inflateInternal(inflater, R.layout.item_vacation_intersection, null, false, component);
  }

  public static ItemVacationIntersectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * androidx.databinding library to pass DataBindingComponent in the Activities or Fragments
   * DataBinding inflating. It is not meant to be called manually.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemVacationIntersectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The cast assumes the
    // library returns this class for that id.
    return (ItemVacationIntersectionBinding)bind(component, view, R.layout.item_vacation_intersection);
  }
}
