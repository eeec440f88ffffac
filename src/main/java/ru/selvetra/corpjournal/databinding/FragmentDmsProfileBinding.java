/*
 * Gives typed access to the fragment_dms_profile layout: six public final view fields, set once by
 * the protected constructor, with no bindable variable. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The shorter
 * overloads pass DataBindingUtil's default component. Callers obtain an instance from a factory
 * and then use the view fields directly.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.dranerex.auth.text.ThinRobotoTextView;

public abstract class FragmentDmsProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ThinRobotoTextView text2;

  @NonNull
  public final ThinRobotoTextView title;

  /**
   * This field is declared as a plain View, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View dmsReadyLayout;

  @NonNull
  public final AppCompatButton cancelsBtn;

  @NonNull
  public final AppCompatButton createBtn;

  /**
   * Parameters come in alphabetical order of field name, not in field declaration order, so a
   * subclass must pass the views in this order.
   */
  protected FragmentDmsProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelsBtn, AppCompatButton createBtn, View dmsReadyLayout,
      FrameLayout frameLayout, ThinRobotoTextView text2, ThinRobotoTextView title) {
    // The implementation passes 0 for _localFieldCount, because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelsBtn = cancelsBtn;
    this.createBtn = createBtn;
    this.dmsReadyLayout = dmsReadyLayout;
    this.frameLayout = frameLayout;
    this.text2 = text2;
    this.title = title;
  }

  @NonNull
  public static FragmentDmsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentDmsProfileBinding>inflateInternal(inflater, R.layout.fragment_dms_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root itself.
    return ViewDataBinding.<FragmentDmsProfileBinding>inflateInternal(inflater, R.layout.fragment_dms_profile, null, false, component);
  }

  public static FragmentDmsProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmsProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_dms_profile layout.
    return (FragmentDmsProfileBinding)bind(component, view, R.layout.fragment_dms_profile);
  }
}
