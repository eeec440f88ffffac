/*
 * Wraps activity_more_services, which exposes no views or variables. The class only provides
 * inflate and bind entry points that pass its layout id to ViewDataBinding, with
 * ActivityMoreServicesBindingImpl as the concrete binding.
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

/**
 * Binding for activity_more_services, which has no bound views or variables.
 */
public abstract class ActivityMoreServicesBinding extends ViewDataBinding {
  /**
   * ActivityMoreServicesBindingImpl passes 0 observed fields, so no field change can trigger a
   * rebind.
   */
  protected ActivityMoreServicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing attachToRoot true adds the tree to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivityMoreServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take a component object directly; the others pass DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreServicesBinding>inflateInternal(inflater, R.layout.activity_more_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the parentless inflate but takes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreServicesBinding>inflateInternal(inflater, R.layout.activity_more_services, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_more_services.
   */
  public static ActivityMoreServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreServicesBinding)bind(component, view, R.layout.activity_more_services);
  }
}
