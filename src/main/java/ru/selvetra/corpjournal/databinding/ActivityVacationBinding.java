/*
 * Gives typed access to the activity_vacation layout, whose one bound view is a
 * FragmentContainerView. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_vacation, which builds the concrete subclass. That subclass passes
 * navHostFragment through the protected constructor. There is no view model variable, so the
 * binding only exposes the container.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.selvetra.corpjournal.R;

public abstract class ActivityVacationBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  protected ActivityVacationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once at construction; the field is final and declared non-null.
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVacationBinding>inflateInternal(inflater, R.layout.activity_vacation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVacationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityVacationBinding>inflateInternal(inflater, R.layout.activity_vacation, null, false, component);
  }

  public static ActivityVacationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVacationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_vacation, and casts the result to this type.
    return (ActivityVacationBinding)bind(component, view, R.layout.activity_vacation);
  }
}
