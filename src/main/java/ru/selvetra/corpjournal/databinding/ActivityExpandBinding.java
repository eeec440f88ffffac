/*
 * Holds typed references to the expand screen's back button, RecyclerView and toggle button under
 * a LinearLayout root. inflate creates the layout and passes it to bind, which finds each view by
 * id in order and throws a NullPointerException naming the first missing one.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;

public final class ActivityExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button toggleButton;

  private ActivityExpandBinding(@NonNull LinearLayout rootView, @NonNull NORImageView backButton,
      @NonNull RecyclerView recyclerView, @NonNull Button toggleButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply, then attaches the view
    // itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpandBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // Setting id before each lookup means a break leaves it holding the missing view's id, and
    // only a break reaches the lines after the block.
    missingId: {
      id = R.id.back_button;
      NORImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      Button toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityExpandBinding((LinearLayout) rootView, backButton, recyclerView,
          toggleButton);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
