/*
 * Binds an inflated item_timetable_day layout to typed fields: three ThinRobotoTextView labels, a
 * RobotoTextView title and a status ImageView under a LinearLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each child by id in a fixed order
 * and throws as soon as one cannot be found, so a binding exists only when all five views are
 * present.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;

public final class ItemTimetableDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThinRobotoTextView activities;

  @NonNull
  public final ThinRobotoTextView day;

  @NonNull
  public final ThinRobotoTextView dayOfWeek;

  @NonNull
  public final ImageView status;

  @NonNull
  public final RobotoTextView title;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemTimetableDayBinding(@NonNull LinearLayout rootView,
      @NonNull ThinRobotoTextView activities, @NonNull ThinRobotoTextView day,
      @NonNull ThinRobotoTextView dayOfWeek, @NonNull ImageView status,
      @NonNull RobotoTextView title) {
    this.rootView = rootView;
    this.activities = activities;
    this.day = day;
    this.dayOfWeek = dayOfWeek;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimetableDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimetableDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by hand on the next line when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timetable_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimetableDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id in id before searching; a null result jumps past the return to
    // the throw, which reports that id. With day_of_week and title both missing, day_of_week is
    // reported since it is looked up first.
    missingId: {
      id = R.id.activities;
      // Assigning to a ThinRobotoTextView casts the result, so a view with this id of another
      // class throws ClassCastException instead of being reported as missing.
      ThinRobotoTextView activities = rootView.findViewById(id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.day;
      ThinRobotoTextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      ThinRobotoTextView dayOfWeek = rootView.findViewById(id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ItemTimetableDayBinding((LinearLayout) rootView, activities, day, dayOfWeek,
          status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
