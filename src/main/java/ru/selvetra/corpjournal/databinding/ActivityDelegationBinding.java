/*
 * Wraps the delegation screen layout in typed references to six child views under a
 * ConstraintLayout root. inflate creates the layout and passes it to bind, which looks up each
 * view by id in a fixed order. bind fails with a NullPointerException naming the first id it
 * cannot find. No data is held or observed; the class only hands the views to its caller.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.selvetra.corpjournal.R;

public final class ActivityDelegationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RecyclerView listDelegation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewStub stub;

  private ActivityDelegationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout linearLayout1, @NonNull RecyclerView listDelegation,
      @NonNull ProgressBar progressBar, @NonNull ViewStub stub) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.fab = fab;
    this.linearLayout1 = linearLayout1;
    this.listDelegation = listDelegation;
    this.progressBar = progressBar;
    this.stub = stub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityDelegationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelegationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the view
    // itself when asked; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delegation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelegationBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id holding the missing
    // view's id. The code after the block runs only after such a break.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.list_delegation;
      RecyclerView listDelegation = rootView.findViewById(id);
      if (listDelegation == null) {
        break missingId;
      }

      // This id comes from the ru.dranerex.auth R class, so the layout must use that library's
      // id for the lookup to succeed.
      id = ru.dranerex.auth.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stub;
      ViewStub stub = rootView.findViewById(id);
      if (stub == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivityDelegationBinding((ConstraintLayout) rootView, backButton, fab,
          linearLayout1, listDelegation, progressBar, stub);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
