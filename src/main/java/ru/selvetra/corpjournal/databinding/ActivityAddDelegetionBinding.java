/*
 * Wraps the activity_add_delegetion layout in a holder with one final field per required child
 * view, so callers reach those views without repeated lookups. Both inflate overloads end in bind,
 * which looks up every view by ID and either builds the holder or fails at once, naming the first
 * ID it could not find.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;

public final class ActivityAddDelegetionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView begF;

  public final Button delegSelect;

  public final TextView endD;

  public final Guideline guideline;

  public final TextView textView2;

  public final TextView textView4;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAddDelegetionBinding(ConstraintLayout rootView, TextView begF,
      Button delegSelect, TextView endD, Guideline guideline, TextView textView2,
      TextView textView4) {
    this.rootView = rootView;
    this.begF = begF;
    this.delegSelect = delegSelect;
    this.endD = endD;
    this.guideline = guideline;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddDelegetionBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout's root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityAddDelegetionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps root as the layout's
    // own top view rather than parent; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_add_delegetion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddDelegetionBinding bind(View rootView) {
    // Holds the ID of the latest lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.begF;
      TextView begF = rootView.findViewById(id);
      if (begF == null) {
        break missingId;
      }

      id = R.id.delegSelect;
      Button delegSelect = rootView.findViewById(id);
      if (delegSelect == null) {
        break missingId;
      }

      id = R.id.endD;
      TextView endD = rootView.findViewById(id);
      if (endD == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityAddDelegetionBinding((ConstraintLayout) rootView, begF, delegSelect, endD,
          guideline, textView2, textView4);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
