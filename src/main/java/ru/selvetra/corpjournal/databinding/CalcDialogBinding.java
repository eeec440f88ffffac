/*
 * Binds the calc_dialog layout: nine child views found by id under a ConstraintLayout root, typed
 * as three ThinRobotoTextViews, a ProgressBar, three BoldRobotoTextViews and two plain Views. bind
 * looks each one up in a fixed order inside a labelled block, remembering the id being checked.
 * The first missing view breaks out, and the method throws with that id's resource name. Only when
 * all nine are found does it build the binding.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;

public final class CalcDialogBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the given view to ConstraintLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThinRobotoTextView dateText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ThinRobotoTextView textLimitDay;

  @NonNull
  public final ThinRobotoTextView textLimitHour;

  @NonNull
  public final BoldRobotoTextView textView11;

  @NonNull
  public final BoldRobotoTextView textView13;

  @NonNull
  public final BoldRobotoTextView textView17;

  /**
   * A plain View with no text, kept as a non-null field because bind fails if either of these two
   * views is absent.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view9;

  private CalcDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ThinRobotoTextView dateText,
      @NonNull ProgressBar progressBar, @NonNull ThinRobotoTextView textLimitDay,
      @NonNull ThinRobotoTextView textLimitHour, @NonNull BoldRobotoTextView textView11,
      @NonNull BoldRobotoTextView textView13, @NonNull BoldRobotoTextView textView17,
      @NonNull View view10, @NonNull View view9) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.progressBar = progressBar;
    this.textLimitDay = textLimitDay;
    this.textLimitHour = textLimitHour;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView17 = textView17;
    this.view10 = view10;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalcDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself, which bind needs. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.calc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalcDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so the exception after the block can name it.
    int id;
    missingId: {
      // Each step sets id before its lookup. For example, if textLimitHour were absent, id would
      // end as R.id.textLimitHour, and view10 and the other later views would never be searched.
      id = R.id.dateText;
      ThinRobotoTextView dateText = rootView.findViewById(R.id.dateText);
      if (dateText == null) {
        break missingId;
      }

      // This id comes from the ru.dranerex.auth R class rather than this app's R, but it is
      // still looked up under the same rootView.
      id = ru.dranerex.auth.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(ru.dranerex.auth.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textLimitDay;
      ThinRobotoTextView textLimitDay = rootView.findViewById(R.id.textLimitDay);
      if (textLimitDay == null) {
        break missingId;
      }

      id = R.id.textLimitHour;
      ThinRobotoTextView textLimitHour = rootView.findViewById(R.id.textLimitHour);
      if (textLimitHour == null) {
        break missingId;
      }

      id = R.id.textView11;
      BoldRobotoTextView textView11 = rootView.findViewById(R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      BoldRobotoTextView textView13 = rootView.findViewById(R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView17;
      BoldRobotoTextView textView17 = rootView.findViewById(R.id.textView17);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(R.id.view10);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(R.id.view9);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new CalcDialogBinding((ConstraintLayout) rootView, dateText, progressBar,
          textLimitDay, textLimitHour, textView11, textView13, textView17, view10, view9);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
