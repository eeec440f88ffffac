/*
 * Abstract data-binding class for the fragment_documents_ndfl_address layout. It exposes thirteen
 * views of the form as public final fields and declares three bindable variables: an address type,
 * an address handler and a documents view model. A concrete subclass implements their setters.
 * Callers create the binding with an inflate method, or attach it to an inflated view with bind,
 * and then set the variables. The getters return only what was last stored.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoAutoCompleteTextView;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;
import ru.selvetra.corpjournal.ui.hrdocuments.model.AddressType;
import ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsAddressHandler;
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel;

public abstract class FragmentDocumentsNdflAddressBinding extends ViewDataBinding {
  /**
   * The views are public and final: they are assigned once in the constructor, so callers can read
   * them directly but cannot replace them.
   */
  @NonNull
  public final LinearLayout address3layout;

  @NonNull
  public final MaterialButton approveButton;

  @NonNull
  public final AppCompatCheckBox approveType2;

  @NonNull
  public final AppCompatCheckBox approveType3;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ThinRobotoTextView index;

  @NonNull
  public final RobotoTextView message;

  @NonNull
  public final ProgressBar progressKladr;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton type1;

  @NonNull
  public final AppCompatRadioButton type2;

  @NonNull
  public final AppCompatRadioButton type3;

  @NonNull
  public final RobotoAutoCompleteTextView type3AdressEditText;

  /**
   * The bindable variables are protected so that the implementing class's setters can store them;
   * each one is null until its setter runs.
   */
  @Bindable
  protected AddressType mAddressType;

  @Bindable
  protected DocumentsAddressHandler mHandler;

  @Bindable
  protected DocumentsViewModel mViewModel;

  /**
   * The constructor stores each view in the field of the same name. _localFieldCount goes to the
   * base class as the number of observable variables the subclass registers.
   */
  protected FragmentDocumentsNdflAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout address3layout, MaterialButton approveButton,
      AppCompatCheckBox approveType2, AppCompatCheckBox approveType3, Button cancelButton,
      ThinRobotoTextView index, RobotoTextView message, ProgressBar progressKladr,
      RadioGroup radioGroup, AppCompatRadioButton type1, AppCompatRadioButton type2,
      AppCompatRadioButton type3, RobotoAutoCompleteTextView type3AdressEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address3layout = address3layout;
    this.approveButton = approveButton;
    this.approveType2 = approveType2;
    this.approveType3 = approveType3;
    this.cancelButton = cancelButton;
    this.index = index;
    this.message = message;
    this.progressKladr = progressKladr;
    this.radioGroup = radioGroup;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type3AdressEditText = type3AdressEditText;
  }

  /**
   * The setter is abstract so that the concrete class can flag the change and schedule a rebind of
   * the views that depend on it.
   */
  public abstract void setAddressType(@Nullable AddressType addressType);

  @Nullable
  public AddressType getAddressType() {
    return mAddressType;
  }

  public abstract void setHandler(@Nullable DocumentsAddressHandler handler);

  @Nullable
  public DocumentsAddressHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable DocumentsViewModel viewModel);

  @Nullable
  public DocumentsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This form uses the default component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentDocumentsNdflAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to avoid 
   * compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static FragmentDocumentsNdflAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_documents_ndfl_address and returns the binding that the
    // data binding library associates with that layout.
    return ViewDataBinding.<FragmentDocumentsNdflAddressBinding>inflateInternal(inflater, R.layout.fragment_documents_ndfl_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentsNdflAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to avoid 
   * compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static FragmentDocumentsNdflAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FragmentDocumentsNdflAddressBinding>inflateInternal(inflater, R.layout.fragment_documents_ndfl_address, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout.
   */
  public static FragmentDocumentsNdflAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to avoid 
   * compile time dependencies.
   */
  @Deprecated
  public static FragmentDocumentsNdflAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library select the binding class for this layout, which is
    // why the cast to this type holds.
    return (FragmentDocumentsNdflAddressBinding)bind(component, view, R.layout.fragment_documents_ndfl_address);
  }
}
