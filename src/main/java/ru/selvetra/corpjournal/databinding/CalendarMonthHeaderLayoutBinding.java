/*
 * Wraps the calendar_month_header_layout view, whose root is itself the single TextView, and
 * exposes that view as both root and headerTextView; inflate builds the view and optionally
 * attaches it, then bind wraps it.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;

public final class CalendarMonthHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; the layout has no child views to look up.
   */
  @NonNull
  public final TextView headerTextView;

  private CalendarMonthHeaderLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but attached by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_month_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthHeaderLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException before the cast; a root of any other
    // view type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView headerTextView = (TextView) rootView;

    return new CalendarMonthHeaderLayoutBinding((TextView) rootView, headerTextView);
  }
}
