/*
 * Binds an inflated item_table_family layout, keeping its ConstraintLayout root, one TextView and
 * two plain views as fields. Inflation always goes through bind, which resolves all three children
 * by id and throws if any is absent, so no field of a returned binding is null.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;

public final class ItemTableFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  /**
   * Private constructor: the only way to get an instance is bind, after all three lookups have
   * succeeded.
   */
  private ItemTableFamilyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text2,
      @NonNull View view, @NonNull View view4) {
    this.rootView = rootView;
    this.text2 = text2;
    this.view = view;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it on the next line, and
    // only when asked.
    View root = inflater.inflate(R.layout.item_table_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableFamilyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order text2, view, view4, and id is overwritten just before each one, so
    // it names the first view that was not found. For example, if view and view4 are both missing,
    // the exception names view.
    missingId: {
      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned views; the cast then requires the root
      // itself to be a ConstraintLayout.
      return new ItemTableFamilyBinding((ConstraintLayout) rootView, text2, view, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
