/*
 * Declares the binding type for one clinic row. It has no public view handles, only the bindable
 * mViewModel that the subclass renders, plus the static inflate and bind factories for
 * item_clinic. setViewModel is abstract so that the subclass can register for the view model's
 * property changes and schedule a rebind, while getViewModel returns the stored value.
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
import ru.selvetra.corpjournal.ui.dms.view.clinics.ClinicItemViewModel;

/**
 * Binding for one item_clinic row: the clinic's name, address and franchise from a
 * ClinicItemViewModel.
 */
public abstract class ItemClinicBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel. It may be null, which leaves the row's three texts
   * null.
   */
  @Bindable
  protected ClinicItemViewModel mViewModel;

  /**
   * The subclass passes 1 here, the single observable slot used for the view model.
   */
  protected ItemClinicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting this directly and calling setVariable with BR.viewModel both reach the same
   * registration and rebind in the subclass.
   */
  public abstract void setViewModel(@Nullable ClinicItemViewModel viewModel);

  @Nullable
  public ClinicItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the runtime pick the concrete binding class.
    return ViewDataBinding.<ItemClinicBinding>inflateInternal(inflater, R.layout.item_clinic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClinicBinding>inflateInternal(inflater, R.layout.item_clinic, null, false, component);
  }

  /**
   * view must be the root of an inflated item_clinic, because the runtime checks it against that
   * layout id.
   */
  public static ItemClinicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClinicBinding)bind(component, view, R.layout.item_clinic);
  }
}
