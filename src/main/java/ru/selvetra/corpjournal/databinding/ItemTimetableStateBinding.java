/*
 * Binds an inflated item_timetable_state layout, keeping its LinearLayout root, a status ImageView
 * and a RobotoTextView title. Either inflate overload inflates the layout and hands the root to
 * bind, which finds both children by id and throws if either is missing, so a returned binding
 * always has both views.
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

public final class ItemTimetableStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView status;

  @NonNull
  public final RobotoTextView title;

  /**
   * Private, so instances come only from bind once both lookups have returned views.
   */
  private ItemTimetableStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView status,
      @NonNull RobotoTextView title) {
    this.rootView = rootView;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimetableStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimetableStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the root still gets layout params from the parent,
    // and the next line attaches it if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timetable_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimetableStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set just before each search, so the break leaves the id of the first view that was not
    // found; if both are missing, status is named.
    missingId: {
      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      // The assignment casts the found view to RobotoTextView, so a title view of another class
      // fails with ClassCastException rather than the missing-view message.
      RobotoTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemTimetableStateBinding((LinearLayout) rootView, status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
