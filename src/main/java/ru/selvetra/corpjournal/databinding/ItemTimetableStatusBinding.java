/*
 * Binds an inflated item_timetable_status layout, giving typed access to a dot ImageView and a
 * ThinRobotoTextView holding the status name, under a LinearLayout root. Both inflate overloads
 * inflate the layout and delegate to bind, which finds both children by id and throws if either is
 * absent, so no returned binding has a null field.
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
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;

public final class ItemTimetableStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ThinRobotoTextView statusName;

  /**
   * Private; only bind constructs instances, and only after both views are found.
   */
  private ItemTimetableStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView dot,
      @NonNull ThinRobotoTextView statusName) {
    this.rootView = rootView;
    this.dot = dot;
    this.statusName = statusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimetableStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimetableStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the next line; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_timetable_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimetableStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // dot is looked up before status_name, and id tracks the current lookup, so with both absent
    // the exception names dot.
    missingId: {
      id = R.id.dot;
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.status_name;
      ThinRobotoTextView statusName = rootView.findViewById(id);
      if (statusName == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a requirement for every caller of bind.
      return new ItemTimetableStatusBinding((LinearLayout) rootView, dot, statusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
