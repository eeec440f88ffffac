/*
 * Holds typed references to the buttons and text views of the date selection section of the
 * vacation plan screen, along with the view model bound to them, and supplies factories that
 * inflate R.layout.fragment_vacation_plan_date_selection_layout or attach to an existing view. The
 * screen's binding holds an instance of it as dateSelectionLayout, passes its own view model down
 * and runs its pending bindings in the same pass. setViewModel is abstract, so the concrete
 * subclass decides how the model is observed.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel;

public abstract class FragmentVacationPlanDateSelectionLayoutBinding extends ViewDataBinding {

  @NonNull
  public final Button addPeriodButton;

  @NonNull
  public final Button confirmPlanningButton;

  @NonNull
  public final TextView remainingDaysCount;

  @NonNull
  public final TextView remainingDaysTooltip;

  @NonNull
  public final TextView unpaidVacationSwitch;

  @NonNull
  public final TextView vacationRangeText;

  /**
   * Stays null until setViewModel stores a model; the parent screen binding sets the same model it
   * holds.
   */
  @Bindable
  protected VacationReactiveViewModel mViewModel;

  /**
   * Each view argument goes into the field of the same name; _localFieldCount sizes the base
   * class's observable slots.
   */
  protected FragmentVacationPlanDateSelectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addPeriodButton, Button confirmPlanningButton,
      TextView remainingDaysCount, TextView remainingDaysTooltip, TextView unpaidVacationSwitch,
      TextView vacationRangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeriodButton = addPeriodButton;
    this.confirmPlanningButton = confirmPlanningButton;
    this.remainingDaysCount = remainingDaysCount;
    this.remainingDaysTooltip = remainingDaysTooltip;
    this.unpaidVacationSwitch = unpaidVacationSwitch;
    this.vacationRangeText = vacationRangeText;
  }

  /**
   * The parent binding calls this whenever its own model is replaced or all its bindings are
   * invalidated.
   */
  public abstract void setViewModel(@Nullable VacationReactiveViewModel viewModel);

  @Nullable
  public VacationReactiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot are passed through to the inflater.
   */
  @NonNull
  public static FragmentVacationPlanDateSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVacationPlanDateSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVacationPlanDateSelectionLayoutBinding>inflateInternal(inflater, R.layout.fragment_vacation_plan_date_selection_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static FragmentVacationPlanDateSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVacationPlanDateSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVacationPlanDateSelectionLayoutBinding>inflateInternal(inflater, R.layout.fragment_vacation_plan_date_selection_layout, null, false, component);
  }

  /**
   * The view must be the root of a fragment_vacation_plan_date_selection_layout layout; the result
   * comes from the base class bind, cast to this type.
   */
  @NonNull
  public static FragmentVacationPlanDateSelectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVacationPlanDateSelectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVacationPlanDateSelectionLayoutBinding)bind(component, view, R.layout.fragment_vacation_plan_date_selection_layout);
  }
}
