/*
 * Declares the ten view handles of the insurance review screen, two AppCompatButtons, six
 * RobotoEditTexts, a RobotoTextView and a LinearLayout, along with the static factories for
 * fragment_dms_check. The inflate overloads inflate the layout and the bind overloads wrap a tree
 * that already exists. Both go through the deprecated overloads with DataBindingUtil's default
 * component and pass the layout id to ViewDataBinding. The runtime then constructs the concrete
 * subclass, which passes every view to the protected constructor.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoEditText;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;

/**
 * Binding for fragment_dms_check, the review of an insurance request before sending. It has
 * no variables.
 */
public abstract class FragmentDmsCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton backBtn;

  @NonNull
  public final RobotoEditText city;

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

  /**
   * This is the only ViewGroup handle, and this binding puts nothing into it.
   */
  @NonNull
  public final LinearLayout photosContainer;

  @NonNull
  public final RobotoEditText plan;

  @NonNull
  public final RobotoTextView price;

  /**
   * The parameters are alphabetical, while the subclass supplies them from slots that follow
   * layout order: for example, nextBtn comes from slot 10 and photosContainer from slot 9. Adding
   * a view means adding a parameter here and a slot and cast there.
   */
  protected FragmentDmsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton backBtn, RobotoEditText city, RobotoEditText email, RobotoEditText firstName, RobotoEditText lastName, AppCompatButton nextBtn, RobotoEditText phone, LinearLayout photosContainer, RobotoEditText plan, RobotoTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.city = city;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nextBtn = nextBtn;
    this.phone = phone;
    this.photosContainer = photosContainer;
    this.plan = plan;
    this.price = price;
  }

  @NonNull
  public static FragmentDmsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which concrete binding to build.
    return ViewDataBinding.<FragmentDmsCheckBinding>inflateInternal(inflater, R.layout.fragment_dms_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDmsCheckBinding>inflateInternal(inflater, R.layout.fragment_dms_check, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_dms_check, because the runtime matches it
   * against that layout id.
   */
  public static FragmentDmsCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmsCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDmsCheckBinding)bind(component, view, R.layout.fragment_dms_check);
  }
}
