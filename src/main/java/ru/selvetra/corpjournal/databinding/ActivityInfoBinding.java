/*
 * Holds the activity_info views (a back button, a Button, a LinearLayout and a RecyclerView) under
 * a ConstraintLayout root. Both inflate overloads end in bind, which checks the four ids one after
 * another and stops at the first view that is absent. The id variable is updated before each
 * lookup, so the error message names the view that was missing.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final Button buttonCalc;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RecyclerView listInfo;

  private ActivityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NORImageView backButton, @NonNull Button buttonCalc,
      @NonNull LinearLayout linearLayout1, @NonNull RecyclerView listInfo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonCalc = buttonCalc;
    this.linearLayout1 = linearLayout1;
    this.listInfo = listInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path with id still set.
    missingId: {
      id = R.id.backButton;
      NORImageView backButton = rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonCalc;
      Button buttonCalc = rootView.findViewById(R.id.buttonCalc);
      if (buttonCalc == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(R.id.linearLayout1);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.listInfo;
      RecyclerView listInfo = rootView.findViewById(R.id.listInfo);
      if (listInfo == null) {
        break missingId;
      }

      // The order of the checks decides which name the exception reports when several views are
      // absent: if both buttonCalc and listInfo are missing, only buttonCalc is named.
      return new ActivityInfoBinding((ConstraintLayout) rootView, backButton, buttonCalc,
          linearLayout1, listInfo);
    }
    // getResourceName gives the package-qualified name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
