/*
 * Typed surface for fragment_login. It exposes the userInput EditText and holds the LoginViewModel
 * that the subclass's setViewModel stores. The static inflate and bind overloads all use the
 * fragment_login layout id; those without a component pass DataBindingUtil.getDefaultComponent(),
 * so both forms end in the same call.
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
import ru.dranerex.auth.login.LoginViewModel;

/**
 * Binding for fragment_login: the username input, the login button and a progress bar, bound
 * to a LoginViewModel.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText userInput;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass passes bindings[1] as userInput and 1 for its one observed field, the view model.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText userInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInput = userInput;
  }

  /**
   * FragmentLoginBindingImpl registers the model for changes, stores it and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false: the view comes back unattached.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the fragment_login id and casts it.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
