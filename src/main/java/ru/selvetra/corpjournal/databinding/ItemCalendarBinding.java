/*
 * Gives typed access to the item_calendar layout: a ConstraintLayout root holding a guideline,
 * three text views and three plain views. inflate builds the tree and delegates to bind. bind
 * checks the seven children one by one in fixed order. It either returns a binding holding all of
 * them or throws, naming the first id it could not find.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textNameDay;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view6;

  /**
   * Private, so every instance comes from bind, which has confirmed that all seven children are
   * present.
   */
  private ItemCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView text2, @NonNull TextView textDay, @NonNull TextView textNameDay,
      @NonNull View view2, @NonNull View view3, @NonNull View view6) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.text2 = text2;
    this.textDay = textDay;
    this.textNameDay = textNameDay;
    this.view2 = view2;
    this.view3 = view3;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    int id;

    // Labeled block used as an early exit. For example, if textDay is absent, id holds
    // R.id.textDay at the break and the thrown message names that resource; view2 and the views
    // after it are never searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textDay;
      TextView textDay = rootView.findViewById(id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.textNameDay;
      TextView textNameDay = rootView.findViewById(id);
      if (textNameDay == null) {
        break missingId;
      }

      // view2, view3 and view6 are typed as plain View, so any view class in the layout satisfies
      // them.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemCalendarBinding((ConstraintLayout) rootView, guideline, text2, textDay,
          textNameDay, view2, view3, view6);
    }
    // Converts the id stored at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
