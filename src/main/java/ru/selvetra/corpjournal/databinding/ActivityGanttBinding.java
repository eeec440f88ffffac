/*
 * Declares the views and bindable variables of the activity_gantt layout: fifteen view fields, two
 * of them ViewStubProxy wrappers for stubs that are inflated later, plus a radio-group listener
 * and a GanttTableViewModel. The setters are abstract; ActivityGanttBindingImpl records each new
 * value, marks it dirty and schedules a rebind, while the getters here only return the stored
 * fields. The inflate and bind overloads without a component substitute DataBindingUtil's default
 * component and pass into inflateInternal or the base bind with the activity_gantt layout id.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.viewmodel.GanttTableViewModel;

public abstract class ActivityGanttBinding extends ViewDataBinding {
  @NonNull
  public final NORImageView backButton;

  /**
   * Wraps a ViewStub, so the real view and any binding nested in it exist only after the stub has
   * been inflated.
   */
  @NonNull
  public final ViewStubProxy errorLoadViewStub;

  @NonNull
  public final ViewStubProxy fragmentGanttViewStub;

  @NonNull
  public final TextView holidayType;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout managerTool;

  @NonNull
  public final TextView plvacdays;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioManagerTools;

  @NonNull
  public final RadioButton radioPlan;

  @NonNull
  public final RadioButton radioSogl;

  @NonNull
  public final Spinner spinnerHolidayType;

  @NonNull
  public final TextView spinnerPeople;

  @NonNull
  public final TextView text;

  @Bindable
  protected RadioGroup.OnCheckedChangeListener mListeners;

  /**
   * The subclass registers this object in observable slot 0, so property changes on it trigger a
   * rebind of the vacation-days text.
   */
  @Bindable
  protected GanttTableViewModel mViewModel;

  /**
   * Takes the views in a fixed parameter order that the subclass fills from its mapped slot array;
   * _localFieldCount sizes the observable slots the base class tracks.
   */
  protected ActivityGanttBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NORImageView backButton, ViewStubProxy errorLoadViewStub,
      ViewStubProxy fragmentGanttViewStub, TextView holidayType, ImageView info,
      LinearLayout linearLayout1, LinearLayout managerTool, TextView plvacdays,
      ProgressBar progressBar, RadioGroup radioManagerTools, RadioButton radioPlan,
      RadioButton radioSogl, Spinner spinnerHolidayType, TextView spinnerPeople, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.errorLoadViewStub = errorLoadViewStub;
    this.fragmentGanttViewStub = fragmentGanttViewStub;
    this.holidayType = holidayType;
    this.info = info;
    this.linearLayout1 = linearLayout1;
    this.managerTool = managerTool;
    this.plvacdays = plvacdays;
    this.progressBar = progressBar;
    this.radioManagerTools = radioManagerTools;
    this.radioPlan = radioPlan;
    this.radioSogl = radioSogl;
    this.spinnerHolidayType = spinnerHolidayType;
    this.spinnerPeople = spinnerPeople;
    this.text = text;
  }

  public abstract void setListeners(@Nullable RadioGroup.OnCheckedChangeListener listeners);

  @Nullable
  public RadioGroup.OnCheckedChangeListener getListeners() {
    return mListeners;
  }

  /**
   * The subclass implementation also moves the registered observer from the old model to the new
   * one, so assigning mViewModel directly would leave observation on the old object.
   */
  public abstract void setViewModel(@Nullable GanttTableViewModel viewModel);

  @Nullable
  public GanttTableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGanttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGanttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGanttBinding>inflateInternal(inflater, R.layout.activity_gantt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGanttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGanttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGanttBinding>inflateInternal(inflater, R.layout.activity_gantt, null, false, component);
  }

  public static ActivityGanttBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGanttBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGanttBinding)bind(component, view, R.layout.activity_gantt);
  }
}
