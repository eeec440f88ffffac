/*
 * Gives typed access to the fragment_dms_information layout: six public final view fields, set
 * once by the protected constructor, plus a bindable view-model slot whose setter a subclass must
 * supply. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this one layout id. The shorter overloads pass DataBindingUtil's
 * default component. Callers get an instance from a factory, hand it a DmsInformationViewModel
 * through setViewModel, and then read the view fields or call getViewModel.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.dms.utility.CustomAutoCompleteTextView;
import ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationViewModel;

public abstract class FragmentDmsInformationBinding extends ViewDataBinding {
  @NonNull
  public final CustomAutoCompleteTextView citiesContainer;

  @NonNull
  public final FrameLayout downloadButton;

  @NonNull
  public final AppCompatButton infoBtn;

  @NonNull
  public final CustomAutoCompleteTextView levelsContainer;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final CustomAutoCompleteTextView risksContainer;

  /**
   * Only a subclass's setViewModel writes this field, so it stays null until a view model is set,
   * and getViewModel returns null until then.
   */
  @Bindable
  protected DmsInformationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * implementation below passes 4, one for each LiveData it watches.
   */
  protected FragmentDmsInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAutoCompleteTextView citiesContainer, FrameLayout downloadButton,
      AppCompatButton infoBtn, CustomAutoCompleteTextView levelsContainer, AppCompatButton nextBtn,
      CustomAutoCompleteTextView risksContainer) {
    // The base constructor must run before the view fields are assigned, because Java requires
    // super first and the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.citiesContainer = citiesContainer;
    this.downloadButton = downloadButton;
    this.infoBtn = infoBtn;
    this.levelsContainer = levelsContainer;
    this.nextBtn = nextBtn;
    this.risksContainer = risksContainer;
  }

  public abstract void setViewModel(@Nullable DmsInformationViewModel viewModel);

  @Nullable
  public DmsInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDmsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so this overload and that one share the same
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentDmsInformationBinding>inflateInternal(inflater, R.layout.fragment_dms_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container itself.
    return ViewDataBinding.<FragmentDmsInformationBinding>inflateInternal(inflater, R.layout.fragment_dms_information, null, false, component);
  }

  public static FragmentDmsInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmsInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_dms_information layout, because the
    // base bind chooses the binding class from that layout id.
    return (FragmentDmsInformationBinding)bind(component, view, R.layout.fragment_dms_information);
  }
}
