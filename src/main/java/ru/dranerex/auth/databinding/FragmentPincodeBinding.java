/*
 * Gives typed access to the views of the PIN entry layout and holds its two bindable variables,
 * the PincodeFragment and the PinViewModel. A concrete subclass supplies both setters and the
 * binding logic. Callers get an instance only through the static inflate and bind methods, which
 * hand the layout id to ViewDataBinding and cast the result. The view fields are fixed at
 * construction, while the variables stay null until their setters run.
 */
package ru.dranerex.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.dranerex.auth.R;
import ru.dranerex.auth.pincode.PinViewModel;
import ru.dranerex.auth.pincode.PincodeFragment;
import ru.dranerex.auth.text.BoldRobotoTextView;
import ru.dranerex.auth.text.RobotoTextView;

/**
 * Binding for fragment_pincode. btn0 is null in the default variant, whose layout has no zero
 * key; the v23 variant has it.
 */
public abstract class FragmentPincodeBinding extends ViewDataBinding {
  @Nullable
  public final RobotoTextView btn0;

  @NonNull
  public final RobotoTextView btn1;

  @NonNull
  public final RobotoTextView btn2;

  @NonNull
  public final RobotoTextView btn3;

  @NonNull
  public final RobotoTextView btn4;

  @NonNull
  public final RobotoTextView btn5;

  @NonNull
  public final RobotoTextView btn6;

  @NonNull
  public final RobotoTextView btn7;

  @NonNull
  public final RobotoTextView btn8;

  @NonNull
  public final RobotoTextView btn9;

  @NonNull
  public final BoldRobotoTextView btnDelete;

  @NonNull
  public final BoldRobotoTextView btnExit;

  @NonNull
  public final ImageView fingerprint;

  @NonNull
  public final ImageView imgPin1;

  @NonNull
  public final ImageView imgPin2;

  @NonNull
  public final ImageView imgPin3;

  @NonNull
  public final ImageView imgPin4;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RobotoTextView txtEnterPin;

  @NonNull
  public final RobotoTextView versionName;

  /**
   * Written only by setPincode in the subclass; getPincode returns whatever was stored last, or
   * null before the first call.
   */
  @Bindable
  protected PincodeFragment mPincode;

  /**
   * Follows the same rule as mPincode: it is null until setViewModel runs, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected PinViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of their ids, from btn0 through versionName. Many of them
   * share the RobotoTextView type, so swapping two arguments still compiles but binds the wrong
   * view. btn0 arrives as null from the variant whose layout lacks it.
   */
  protected FragmentPincodeBinding(Object _bindingComponent, View _root, int _localFieldCount, RobotoTextView btn0, RobotoTextView btn1, RobotoTextView btn2, RobotoTextView btn3, RobotoTextView btn4, RobotoTextView btn5, RobotoTextView btn6, RobotoTextView btn7, RobotoTextView btn8, RobotoTextView btn9, BoldRobotoTextView btnDelete, BoldRobotoTextView btnExit, ImageView fingerprint, ImageView imgPin1, ImageView imgPin2, ImageView imgPin3, ImageView imgPin4, RelativeLayout mainContent, RobotoTextView txtEnterPin, RobotoTextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnDelete = btnDelete;
    this.btnExit = btnExit;
    this.fingerprint = fingerprint;
    this.imgPin1 = imgPin1;
    this.imgPin2 = imgPin2;
    this.imgPin3 = imgPin3;
    this.imgPin4 = imgPin4;
    this.mainContent = mainContent;
    this.txtEnterPin = txtEnterPin;
    this.versionName = versionName;
  }

  public abstract void setPincode(@Nullable PincodeFragment pincode);

  @Nullable
  public PincodeFragment getPincode() {
    return mPincode;
  }

  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  @Nullable
  public PinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
   * layout parameters, as with LayoutInflater. This overload uses the default binding component.
   */
  @NonNull
  public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPincodeBinding>inflateInternal(inflater, R.layout.fragment_pincode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view takes no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPincodeBinding>inflateInternal(inflater, R.layout.fragment_pincode, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_pincode; the layout id passed below ties the
   * lookup to that layout.
   */
  public static FragmentPincodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPincodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPincodeBinding)bind(component, view, R.layout.fragment_pincode);
  }
}
