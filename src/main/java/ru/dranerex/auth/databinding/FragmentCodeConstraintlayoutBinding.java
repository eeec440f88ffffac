/*
 * Typed surface for fragment_code_constraintlayout. It exposes the code EditText and holds the
 * CodeViewModel that the subclass's setViewModel stores. The static inflate and bind overloads all
 * use the fragment_code_constraintlayout layout id, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.dranerex.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.dranerex.auth.R;
import ru.dranerex.auth.login.CodeViewModel;

/**
 * Binding for fragment_code_constraintlayout: the code input, the countdown, the confirm button
 * and a progress bar, bound to a CodeViewModel.
 */
public abstract class FragmentCodeConstraintlayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText code;

  @Bindable
  protected CodeViewModel mViewModel;

  /**
   * The subclass passes bindings[1] as code and 1 for its one observed field, the view model.
   */
  protected FragmentCodeConstraintlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText code) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
  }

  /**
   * FragmentCodeConstraintlayoutBindingImpl registers the model for changes, stores it and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CodeViewModel viewModel);

  @Nullable
  public CodeViewModel getViewModel() {
    // Null until setViewModel is called, and null again if null is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCodeConstraintlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeConstraintlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentCodeConstraintlayoutBinding>inflateInternal(inflater, R.layout.fragment_code_constraintlayout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeConstraintlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeConstraintlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false: the view comes back unattached.
    return ViewDataBinding.<FragmentCodeConstraintlayoutBinding>inflateInternal(inflater, R.layout.fragment_code_constraintlayout, null, false, component);
  }

  public static FragmentCodeConstraintlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeConstraintlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the fragment_code_constraintlayout id and casts it.
    return (FragmentCodeConstraintlayoutBinding)bind(component, view, R.layout.fragment_code_constraintlayout);
  }
}
