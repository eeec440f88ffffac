/*
 * Typed entry points for the fragment_code layout. Each inflate overload goes to
 * ViewDataBinding.inflateInternal with R.layout.fragment_code, and bind looks the view up by the
 * same id. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so the
 * default and explicit forms end in the same call.
 */
package ru.dranerex.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.dranerex.auth.R;

/**
 * Binding for fragment_code, which has no bound views or variables. CodeFragment inflates
 * fragment_code_constraintlayout instead.
 */
public abstract class FragmentCodeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observed fields the base class tracks; FragmentCodeBindingImpl
   * passes 0.
   */
  protected FragmentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentCodeBinding>inflateInternal(inflater, R.layout.fragment_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false: the root view comes back unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentCodeBinding>inflateInternal(inflater, R.layout.fragment_code, null, false, component);
  }

  public static FragmentCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the fragment_code layout id and casts it to this type.
    return (FragmentCodeBinding)bind(component, view, R.layout.fragment_code);
  }
}
