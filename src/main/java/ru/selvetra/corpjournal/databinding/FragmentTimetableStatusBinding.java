/*
 * Holds the views of the timetable status layout as non-null final fields: three icons, a
 * RecyclerView list and a NestedScrollView. There are no bound variables. The inflate overloads
 * pass fragment_timetable_status to inflateInternal, filling in DataBindingUtil's default
 * component when none is given. bind attaches to a view already inflated from that layout. The
 * subclass looks up the views and passes them to the constructor.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;

public abstract class FragmentTimetableStatusBinding extends ViewDataBinding {
  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final NORImageView calendar;

  @NonNull
  public final NORImageView exit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Each field is set once, here, from a view the subclass has already cast. The local field count
   * says how many observables may be registered.
   */
  protected FragmentTimetableStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NORImageView backButton, NORImageView calendar, NORImageView exit,
      RecyclerView list, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.calendar = calendar;
    this.exit = exit;
    this.list = list;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentTimetableStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimetableStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root.
    return ViewDataBinding.<FragmentTimetableStatusBinding>inflateInternal(inflater, R.layout.fragment_timetable_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimetableStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimetableStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root params are not resolved against a container.
    return ViewDataBinding.<FragmentTimetableStatusBinding>inflateInternal(inflater, R.layout.fragment_timetable_status, null, false, component);
  }

  public static FragmentTimetableStatusBinding bind(@NonNull View view) {
    // Same path as inflate, applied to an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimetableStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to come from fragment_timetable_status, and casts the result to this type.
    return (FragmentTimetableStatusBinding)bind(component, view, R.layout.fragment_timetable_status);
  }
}
