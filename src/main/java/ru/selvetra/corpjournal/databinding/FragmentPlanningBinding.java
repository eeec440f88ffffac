/*
 * Holds typed references to the views of the fragment_planning layout, among them seven weekday
 * TextViews, a NestedScrollView and a ProgressBar, plus a bindable TimetableViewModel slot. Static
 * factories inflate fragment_planning or bind a view already inflated from it, all going through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Assigning the view model is abstract, so the subclass
 * decides how its changes are observed.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel;

public abstract class FragmentPlanningBinding extends ViewDataBinding {
  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final LinearLayout bottomPlace;

  @NonNull
  public final LinearLayout cal;

  @NonNull
  public final NORImageView calendar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView friday;

  @NonNull
  public final NORImageView info;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView monday;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final NORImageView select;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView wednesday;

  /**
   * Set only through the subclass's setViewModel and null until then; getViewModel returns it
   * without side effects.
   */
  @Bindable
  protected TimetableViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not weekday order: friday comes before monday, and
   * the day TextViews are interleaved with other views. Several neighbours share a type, so a
   * swapped argument still compiles and binds the wrong view.
   */
  protected FragmentPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NORImageView backButton, LinearLayout bottomPlace, LinearLayout cal, NORImageView calendar,
      CoordinatorLayout coordinator, TextView friday, NORImageView info, LinearLayout layout,
      TextView monday, ProgressBar progress, TextView saturday, NestedScrollView scroll,
      NORImageView select, TextView sunday, TextView thursday, TextView tuesday,
      TextView wednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomPlace = bottomPlace;
    this.cal = cal;
    this.calendar = calendar;
    this.coordinator = coordinator;
    this.friday = friday;
    this.info = info;
    this.layout = layout;
    this.monday = monday;
    this.progress = progress;
    this.saturday = saturday;
    this.scroll = scroll;
    this.select = select;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  /**
   * Abstract here; the concrete subclass registers the model for change callbacks before storing
   * it.
   */
  public abstract void setViewModel(@Nullable TimetableViewModel viewModel);

  @Nullable
  public TimetableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_planning, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentPlanningBinding>inflateInternal(inflater, R.layout.fragment_planning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_planning, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentPlanningBinding>inflateInternal(inflater, R.layout.fragment_planning, null, false, component);
  }

  public static FragmentPlanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_planning.
    return (FragmentPlanningBinding)bind(component, view, R.layout.fragment_planning);
  }
}
