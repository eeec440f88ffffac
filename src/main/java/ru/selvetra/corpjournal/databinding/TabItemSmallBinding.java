/*
 * Binds the tab_item_small layout, whose views are merged into a given parent rather than kept
 * under their own root. inflate adds the views to the parent, and bind then looks up tabItemIcon
 * and tabItemTitle under that parent. A missing view leads to a NullPointerException that names
 * the id.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView;

public final class TabItemSmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tabItemIcon;

  @NonNull
  public final BoldRobotoTextView tabItemTitle;

  private TabItemSmallBinding(@NonNull View rootView, @NonNull ImageView tabItemIcon,
      @NonNull BoldRobotoTextView tabItemTitle) {
    this.rootView = rootView;
    this.tabItemIcon = tabItemIcon;
    this.tabItemTitle = tabItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added straight into it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the views to the parent, so the
    // parent itself serves as the binding's root.
    inflater.inflate(R.layout.tab_item_small, parent);
    return bind(parent);
  }

  @NonNull
  public static TabItemSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabItemIcon;
      ImageView tabItemIcon = rootView.findViewById(id);
      if (tabItemIcon == null) {
        break missingId;
      }

      id = R.id.tabItemTitle;
      BoldRobotoTextView tabItemTitle = rootView.findViewById(id);
      if (tabItemTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View; after inflate it is the parent that was passed in.
      return new TabItemSmallBinding(rootView, tabItemIcon, tabItemTitle);
    }
    // id still holds the lookup that failed, for example R.id.tabItemTitle when only the icon was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
