/*
 * Declares the typed view handles of the insurance request form and the static entry points that
 * create them. The inflate overloads inflate fragment_create_dms, and the bind overloads wrap a
 * view tree that already exists. Each entry point without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which hands the layout id to
 * ViewDataBinding. The runtime then builds the concrete subclass, which calls the protected
 * constructor with every view, so the final fields are fixed for the binding's life.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoEditText;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.dms.utility.CustomAutoCompleteTextView;

/**
 * Binding for fragment_create_dms, the insurance request form. It has no variables.
 */
public abstract class FragmentCreateDmsBinding extends ViewDataBinding {
  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final CustomAutoCompleteTextView citiesContainer;

  @NonNull
  public final RobotoEditText email;

  @NonNull
  public final RobotoEditText firstName;

  @NonNull
  public final RobotoEditText lastName;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final RobotoEditText phone;

  @NonNull
  public final CustomAutoCompleteTextView plansContainer;

  @NonNull
  public final RobotoTextView priceText;

  /**
   * The view arguments come in alphabetical order, not layout order, and the subclass casts each
   * one from its own slot in the bindings array. A view added to the layout therefore needs a
   * parameter here, a field above, and a matching slot and cast in the subclass.
   */
  protected FragmentCreateDmsBinding(Object _bindingComponent, View _root, int _localFieldCount, NORImageView backButton, CustomAutoCompleteTextView citiesContainer, RobotoEditText email, RobotoEditText firstName, RobotoEditText lastName, AppCompatButton nextBtn, RobotoEditText phone, CustomAutoCompleteTextView plansContainer, RobotoTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.citiesContainer = citiesContainer;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nextBtn = nextBtn;
    this.phone = phone;
    this.plansContainer = plansContainer;
    this.priceText = priceText;
  }

  @NonNull
  public static FragmentCreateDmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateDmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which concrete binding class to construct.
    return ViewDataBinding.<FragmentCreateDmsBinding>inflateInternal(inflater, R.layout.fragment_create_dms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateDmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateDmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateDmsBinding>inflateInternal(inflater, R.layout.fragment_create_dms, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated fragment_create_dms, because the runtime
   * matches it against that layout id.
   */
  public static FragmentCreateDmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateDmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime chooses the binding class from
    // R.layout.fragment_create_dms.
    return (FragmentCreateDmsBinding)bind(component, view, R.layout.fragment_create_dms);
  }
}
