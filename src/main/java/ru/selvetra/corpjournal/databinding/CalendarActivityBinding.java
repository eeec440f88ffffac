/*
 * Gives typed access to the views and the view-model variable of the calendar_activity layout. The
 * back button, the error view stub proxy, the pager and the tabs are fixed in the constructor. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind, passed
 * R.layout.calendar_activity. An overload called without a component uses
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel and the dirty-flag
 * handling.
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
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.custom.ui.TabLayout;
import ru.selvetra.corpjournal.ui.vacation.calendar.viewmodel.CalendarViewModel;

public abstract class CalendarActivityBinding extends ViewDataBinding {
  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final ViewStubProxy errorViewStubCalendar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it as is, so it is null
   * until a view model is set.
   */
  @Bindable
  protected CalendarViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The view references
   * arrive already resolved by the subclass, which maps them out of the inflated tree.
   */
  protected CalendarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NORImageView backButton, ViewStubProxy errorViewStubCalendar, ViewPager pager,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.errorViewStubCalendar = errorViewStubCalendar;
    this.pager = pager;
    this.tabs = tabs;
  }

  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, no layout params from a future parent are applied to the root.
    return ViewDataBinding.<CalendarActivityBinding>inflateInternal(inflater, R.layout.calendar_activity, null, false, bindingComponent);
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The parent is @NonNull here but nullable in the overload it calls, which accepts the same
    // arguments plus a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CalendarActivityBinding>inflateInternal(inflater, R.layout.calendar_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CalendarActivityBinding bind(@NonNull View view) {
    // Used for a view already inflated from calendar_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static CalendarActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for this view. The cast relies
    // on that id matching calendar_activity.
    return (CalendarActivityBinding)bind(bindingComponent, view, R.layout.calendar_activity);
  }
}
