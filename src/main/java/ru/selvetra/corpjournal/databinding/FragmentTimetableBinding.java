/*
 * Exposes the timetable layout's views as non-null final fields, next to a bindable
 * TimetableViewModel, and offers static factories to create the binding. Every inflate overload
 * ends in inflateInternal with fragment_timetable. The overloads without a component fill in
 * DataBindingUtil's default one. bind wraps a view already inflated from that layout. A concrete
 * subclass supplies setViewModel and the update logic, so callers inflate or bind here and then
 * hand over a view model.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel;

public abstract class FragmentTimetableBinding extends ViewDataBinding {
  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final ThinRobotoTextView date;

  @NonNull
  public final NORImageView info;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final NORImageView planning;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ViewPager viewPager2;

  /**
   * The current view model, written by the subclass's setViewModel and read by getViewModel. It
   * stays null until a model is set.
   */
  @Bindable
  protected TimetableViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observables the subclass may register. The views
   * arrive already cast from the layout mapping, and each is assigned once.
   */
  protected FragmentTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NORImageView backButton, ThinRobotoTextView date, NORImageView info, ImageView leftArrow,
      NORImageView planning, ImageView rightArrow, ViewPager viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.date = date;
    this.info = info;
    this.leftArrow = leftArrow;
    this.planning = planning;
    this.rightArrow = rightArrow;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable TimetableViewModel viewModel);

  @Nullable
  public TimetableViewModel getViewModel() {
    // Returns whatever setViewModel last stored, so it can be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentTimetableBinding>inflateInternal(inflater, R.layout.fragment_timetable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentTimetableBinding>inflateInternal(inflater, R.layout.fragment_timetable, null, false, component);
  }

  public static FragmentTimetableBinding bind(@NonNull View view) {
    // Same lookup as inflate, but for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes fragment_timetable as the expected layout, and casts the result to this type.
    return (FragmentTimetableBinding)bind(component, view, R.layout.fragment_timetable);
  }
}
