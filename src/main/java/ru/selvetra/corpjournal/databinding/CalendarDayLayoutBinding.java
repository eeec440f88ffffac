/*
 * Binds the calendar_day_layout views, whose root is a CardView, to typed fields. inflate always
 * inflates detached and adds the root to the parent itself only when asked. bind looks up each
 * required child by id, in a fixed order. The first missing child jumps out of a labeled block to
 * a shared failure that throws a NullPointerException naming that id.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final View end;

  @NonNull
  public final View start;

  @NonNull
  public final TextView unpaidIndicator;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Private, so instances come only from bind. bind has already checked that every argument is
   * non-null.
   */
  private CalendarDayLayoutBinding(@NonNull CardView rootView, @NonNull TextView calendarDayText,
      @NonNull View end, @NonNull View start, @NonNull TextView unpaidIndicator,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.end = end;
    this.start = start;
    this.unpaidIndicator = unpaidIndicator;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params are used. attachToRoot is false, so attaching is
    // done only below.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.calendarDayText;
      TextView calendarDayText = rootView.findViewById(id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.end;
      View end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.start;
      View start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.unpaidIndicator;
      TextView unpaidIndicator = rootView.findViewById(id);
      if (unpaidIndicator == null) {
        break missingId;
      }

      id = R.id.wrapper;
      ConstraintLayout wrapper = rootView.findViewById(id);
      if (wrapper == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CardView.
      return new CalendarDayLayoutBinding((CardView) rootView, calendarDayText, end, start,
          unpaidIndicator, wrapper);
    }
    // getResourceName returns the full "package:type/entry" name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
