/*
 * Holds the views of the timetable template layout as non-null final fields: an expandable day
 * list, a progress bar, a swipe-refresh container and a placeholder with a message text. There are
 * no bound variables. The inflate overloads resolve to inflateInternal with
 * fragment_timetable_template and use DataBindingUtil's default component when none is given. bind
 * adopts a view already inflated from that layout. A subclass maps and casts the views before
 * calling the constructor.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;

public abstract class FragmentTimetableTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView listDays;

  @NonNull
  public final RobotoTextView message;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The fields are assigned once from views the subclass already cast. The local field count tells
   * the base how many observables may be registered.
   */
  protected FragmentTimetableTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView listDays, RobotoTextView message,
      LinearLayout placeholder, ProgressBar progress, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listDays = listDays;
    this.message = message;
    this.placeholder = placeholder;
    this.progress = progress;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentTimetableTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimetableTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<FragmentTimetableTemplateBinding>inflateInternal(inflater, R.layout.fragment_timetable_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimetableTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless variant.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimetableTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's params are not resolved against a container.
    return ViewDataBinding.<FragmentTimetableTemplateBinding>inflateInternal(inflater, R.layout.fragment_timetable_template, null, false, component);
  }

  public static FragmentTimetableTemplateBinding bind(@NonNull View view) {
    // Binds an existing view through the same default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimetableTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Names fragment_timetable_template as the expected layout, then casts the result.
    return (FragmentTimetableTemplateBinding)bind(component, view, R.layout.fragment_timetable_template);
  }
}
