/*
 * Exposes the views of the vacation approval list layout as non-null final fields: the approval
 * RecyclerView, a back icon, a title, and an empty-state image and label. Next to them sits a
 * bindable VacationReactiveViewModel. The static inflate overloads use inflateInternal with
 * fragment_vacation_approve_list, filling in DataBindingUtil's default component when none is
 * passed. bind wraps an existing view of that layout. A subclass implements setViewModel and the
 * update work, so callers create the binding here and then set the model.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.Title;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel;

public abstract class FragmentVacationApproveListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView approveList;

  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final RobotoTextView emptyLabel;

  @NonNull
  public final NORImageView emptyListImage;

  @NonNull
  public final Title title;

  /**
   * The current model, written by the subclass's setViewModel and returned by getViewModel. It is
   * null until set.
   */
  @Bindable
  protected VacationReactiveViewModel mViewModel;

  /**
   * Each view field is set once, from a view the subclass has already cast. The local field count
   * sizes the slots for registered observables.
   */
  protected FragmentVacationApproveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView approveList, NORImageView backButton,
      RobotoTextView emptyLabel, NORImageView emptyListImage, Title title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveList = approveList;
    this.backButton = backButton;
    this.emptyLabel = emptyLabel;
    this.emptyListImage = emptyListImage;
    this.title = title;
  }

  /**
   * The subclass decides how the model is stored and which views it updates.
   */
  public abstract void setViewModel(@Nullable VacationReactiveViewModel viewModel);

  @Nullable
  public VacationReactiveViewModel getViewModel() {
    // May return null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentVacationApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVacationApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentVacationApproveListBinding>inflateInternal(inflater, R.layout.fragment_vacation_approve_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVacationApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVacationApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved against a container.
    return ViewDataBinding.<FragmentVacationApproveListBinding>inflateInternal(inflater, R.layout.fragment_vacation_approve_list, null, false, component);
  }

  public static FragmentVacationApproveListBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVacationApproveListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to come from fragment_vacation_approve_list, and casts the result to this
    // type.
    return (FragmentVacationApproveListBinding)bind(component, view, R.layout.fragment_vacation_approve_list);
  }
}
