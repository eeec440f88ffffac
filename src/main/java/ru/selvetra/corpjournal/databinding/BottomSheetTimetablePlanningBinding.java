/*
 * Holds typed references to the views of the timetable planning bottom sheet: two text-view
 * buttons, a remove button, two spinners, a RadioGroup with two RadioButtons, start and end time
 * fields, a comment box and the layouts that group them. The concrete subclass passes each view
 * from its bindings array through the long protected constructor and implements setViewModel to
 * fill mViewModel. All static inflate and bind overloads funnel into ViewDataBinding with
 * R.layout.bottom_sheet_timetable_planning.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoEditText;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel;

public abstract class BottomSheetTimetablePlanningBinding extends ViewDataBinding {
  /**
   * The root view of the layout; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout bottomSheetTimetablePlanning;

  /**
   * btnCancel and btnPlanning are RobotoTextViews, not Buttons, so click handling is set on a text
   * view; btnRemove below is the only AppCompatButton.
   */
  @NonNull
  public final RobotoTextView btnCancel;

  @NonNull
  public final RobotoTextView btnPlanning;

  @NonNull
  public final AppCompatButton btnRemove;

  @NonNull
  public final RobotoEditText comment;

  /**
   * dropdownComments here and dropdownShifts below are both Spinners, and this class sets no
   * adapter on either.
   */
  @NonNull
  public final Spinner dropdownComments;

  @NonNull
  public final Spinner dropdownShifts;

  /**
   * The time fields are RobotoTextViews, not editable text; comment is the only RobotoEditText.
   */
  @NonNull
  public final RobotoTextView endTimeEdit;

  @NonNull
  public final LinearLayout layoutPlanning;

  @NonNull
  public final RadioButton radioActivity;

  @NonNull
  public final RadioButton radioDayOff;

  @NonNull
  public final RadioGroup radioWork;

  @NonNull
  public final RobotoTextView startTimeEdit;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected TimetableViewModel mViewModel;

  /**
   * Parameters follow field name order, not layout order, so the subclass maps each from its own
   * index, for example btnRemove from slot 13.
   */
  protected BottomSheetTimetablePlanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetTimetablePlanning, RobotoTextView btnCancel,
      RobotoTextView btnPlanning, AppCompatButton btnRemove, RobotoEditText comment,
      Spinner dropdownComments, Spinner dropdownShifts, RobotoTextView endTimeEdit,
      LinearLayout layoutPlanning, RadioButton radioActivity, RadioButton radioDayOff,
      RadioGroup radioWork, RobotoTextView startTimeEdit, LinearLayout timeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTimetablePlanning = bottomSheetTimetablePlanning;
    this.btnCancel = btnCancel;
    this.btnPlanning = btnPlanning;
    this.btnRemove = btnRemove;
    this.comment = comment;
    this.dropdownComments = dropdownComments;
    this.dropdownShifts = dropdownShifts;
    this.endTimeEdit = endTimeEdit;
    this.layoutPlanning = layoutPlanning;
    this.radioActivity = radioActivity;
    this.radioDayOff = radioDayOff;
    this.radioWork = radioWork;
    this.startTimeEdit = startTimeEdit;
    this.timeLayout = timeLayout;
  }

  public abstract void setViewModel(@Nullable TimetableViewModel viewModel);

  @Nullable
  public TimetableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetTimetablePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTimetablePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTimetablePlanningBinding>inflateInternal(inflater, R.layout.bottom_sheet_timetable_planning, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTimetablePlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTimetablePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches the root.
    return ViewDataBinding.<BottomSheetTimetablePlanningBinding>inflateInternal(inflater, R.layout.bottom_sheet_timetable_planning, null, false, component);
  }

  public static BottomSheetTimetablePlanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTimetablePlanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from bottom_sheet_timetable_planning, cast to this
    // type.
    return (BottomSheetTimetablePlanningBinding)bind(component, view, R.layout.bottom_sheet_timetable_planning);
  }
}
