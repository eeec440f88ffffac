/*
 * Wraps the item_autocomplete_list layout, whose root is a single ThinRobotoTextView that serves
 * as both getRoot() and text1. inflate creates the view and passes it to bind, which only checks
 * for null and casts.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;

public final class ItemAutocompleteListBinding implements ViewBinding {
  @NonNull
  private final ThinRobotoTextView rootView;

  @NonNull
  public final ThinRobotoTextView text1;

  private ItemAutocompleteListBinding(@NonNull ThinRobotoTextView rootView,
      @NonNull ThinRobotoTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ThinRobotoTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_autocomplete_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteListBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass through the casts and yield a binding with null
    // fields. A non-null view of another type throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the root view itself is the only bound view
    return new ItemAutocompleteListBinding((ThinRobotoTextView) rootView,
        (ThinRobotoTextView) rootView);
  }
}
