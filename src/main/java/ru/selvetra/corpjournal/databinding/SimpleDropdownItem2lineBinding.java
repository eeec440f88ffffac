/*
 * Binds a two-line list item layout. inflate never attaches during inflation; bind then looks up
 * text1 and text2 under the root and wraps them with a TwoLineListItem root. A missing view is
 * reported by its resource name in a NullPointerException.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TwoLineListItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;

/**
 * Binding for a two-line list item with the TextViews text1 and text2.
 */
public final class SimpleDropdownItem2lineBinding implements ViewBinding {
  @NonNull
  private final TwoLineListItem rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private SimpleDropdownItem2lineBinding(@NonNull TwoLineListItem rootView, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public TwoLineListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDropdownItem2lineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDropdownItem2lineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root rather than the parent, so
    // bind searches the item; the root is then added to the parent by hand when asked.
    View root = inflater.inflate(R.layout.simple_dropdown_item_2line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDropdownItem2lineBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id that was
    // not found.
    missingId: {
      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a TwoLineListItem.
      return new SimpleDropdownItem2lineBinding((TwoLineListItem) rootView, text1, text2);
    }
    // Example: if text2 is absent, id is R.id.text2 at the break, so the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
