/*
 * Holds typed references to the views of the vacation plan screen and to the view model bound to
 * them, and supplies factories that create or attach a binding for
 * R.layout.fragment_vacation_plan. The inflate overloads inflate that layout, and the bind
 * overloads wrap a view that is already inflated; all of them end in ViewDataBinding helpers,
 * using either the default binding component or one passed in. The concrete subclass fills every
 * field once through the protected constructor and implements setViewModel, while getViewModel
 * only returns the stored field.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.Title;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel;

public abstract class FragmentVacationPlanBinding extends ViewDataBinding {

  @NonNull
  public final Button approveButton;

  @NonNull
  public final CardView approveCardLayout;

  @NonNull
  public final RecyclerView approverList;

  @NonNull
  public final BoldRobotoTextView approverListTitle;

  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CardView confirmPlanLayout;

  /**
   * A nested binding for the included date selection layout rather than a view; its views and its
   * root are reached through it.
   */
  @NonNull
  public final FragmentVacationPlanDateSelectionLayoutBinding dateSelectionLayout;

  @NonNull
  public final TextView daysTotal;

  @NonNull
  public final Button declineButton;

  /**
   * Wraps the stub, so the real view and its binding exist only after the stub is inflated; until
   * then the proxy's binding is null.
   */
  @NonNull
  public final ViewStubProxy errorViewStub;

  @NonNull
  public final NORImageView filterButton;

  @NonNull
  public final BoldRobotoTextView intersectionsLabel;

  @NonNull
  public final RecyclerView intersectionsList;

  /**
   * Null when the layout has no legend view, because the subclass binds it only if that view was
   * found.
   */
  @Nullable
  public final CalendarDayLegendBinding legend;

  @NonNull
  public final RobotoTextView periodLabel;

  @NonNull
  public final Button planButton;

  @NonNull
  public final BoldRobotoTextView plannedDatesList;

  @NonNull
  public final RecyclerView plannedList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Title title;

  @NonNull
  public final BoldRobotoTextView vacationTypeText;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Stays null until setViewModel stores a model; it can also be set back to null.
   */
  @Bindable
  protected VacationReactiveViewModel mViewModel;

  /**
   * Each view argument goes straight into the field of the same name, and _localFieldCount tells
   * the base class how many observable slots the subclass will register.
   */
  protected FragmentVacationPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button approveButton, CardView approveCardLayout, RecyclerView approverList,
      BoldRobotoTextView approverListTitle, NORImageView backButton, CalendarView calendarView,
      Button cancelButton, CardView confirmPlanLayout,
      FragmentVacationPlanDateSelectionLayoutBinding dateSelectionLayout, TextView daysTotal,
      Button declineButton, ViewStubProxy errorViewStub, NORImageView filterButton,
      BoldRobotoTextView intersectionsLabel, RecyclerView intersectionsList,
      CalendarDayLegendBinding legend, RobotoTextView periodLabel, Button planButton,
      BoldRobotoTextView plannedDatesList, RecyclerView plannedList, ProgressBar progressBar,
      Title title, BoldRobotoTextView vacationTypeText, ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveButton = approveButton;
    this.approveCardLayout = approveCardLayout;
    this.approverList = approverList;
    this.approverListTitle = approverListTitle;
    this.backButton = backButton;
    this.calendarView = calendarView;
    this.cancelButton = cancelButton;
    this.confirmPlanLayout = confirmPlanLayout;
    this.dateSelectionLayout = dateSelectionLayout;
    this.daysTotal = daysTotal;
    this.declineButton = declineButton;
    this.errorViewStub = errorViewStub;
    this.filterButton = filterButton;
    this.intersectionsLabel = intersectionsLabel;
    this.intersectionsList = intersectionsList;
    this.legend = legend;
    this.periodLabel = periodLabel;
    this.planButton = planButton;
    this.plannedDatesList = plannedDatesList;
    this.plannedList = plannedList;
    this.progressBar = progressBar;
    this.title = title;
    this.vacationTypeText = vacationTypeText;
    this.wrapper = wrapper;
  }

  /**
   * Implemented by the subclass, which also observes the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VacationReactiveViewModel viewModel);

  @Nullable
  public VacationReactiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning for
   * root.
   */
  @NonNull
  public static FragmentVacationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the caller's component to the base class inflater.
   */
  @NonNull
  @Deprecated
  public static FragmentVacationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVacationPlanBinding>inflateInternal(inflater, R.layout.fragment_vacation_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentVacationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVacationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVacationPlanBinding>inflateInternal(inflater, R.layout.fragment_vacation_plan, null, false, component);
  }

  /**
   * The view must be the root of a fragment_vacation_plan layout.
   */
  @NonNull
  public static FragmentVacationPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVacationPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for that layout, and the cast narrows it to this
    // type.
    return (FragmentVacationPlanBinding)bind(component, view, R.layout.fragment_vacation_plan);
  }
}
