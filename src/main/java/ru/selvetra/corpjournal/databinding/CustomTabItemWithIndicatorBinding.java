/*
 * Binds a tab item layout with an icon, a title and an unread-indicator text view: inflate
 * attaches the layout to the given parent and binds against that parent, which becomes getRoot.
 * bind resolves the icon, title and indicator by id in that order and throws for the first one
 * that is absent.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.Title;

public final class CustomTabItemWithIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tabItemIcon;

  @NonNull
  public final Title tabItemTitle;

  @NonNull
  public final BoldRobotoTextView unreadIndicator;

  private CustomTabItemWithIndicatorBinding(@NonNull View rootView,
      @NonNull ImageView tabItemIcon, @NonNull Title tabItemTitle,
      @NonNull BoldRobotoTextView unreadIndicator) {
    this.rootView = rootView;
    this.tabItemIcon = tabItemIcon;
    this.tabItemTitle = tabItemTitle;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabItemWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the parent both receives the inflated views and is the view that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_tab_item_with_indicator, parent);
    // Uses the parent rather than the inflater's return value; with a non-null root,
    // LayoutInflater.inflate returns that root anyway.
    return bind(parent);
  }

  @NonNull
  public static CustomTabItemWithIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, title, indicator; if two are missing, the message names only the earlier
    // one, for example tabItemIcon.
    missingId: {
      ImageView tabItemIcon = rootView.findViewById(R.id.tabItemIcon);
      if (tabItemIcon == null) {
        id = R.id.tabItemIcon;
        break missingId;
      }

      Title tabItemTitle = rootView.findViewById(R.id.tabItemTitle);
      if (tabItemTitle == null) {
        id = R.id.tabItemTitle;
        break missingId;
      }

      BoldRobotoTextView unreadIndicator = rootView.findViewById(R.id.unreadIndicator);
      if (unreadIndicator == null) {
        id = R.id.unreadIndicator;
        break missingId;
      }

      return new CustomTabItemWithIndicatorBinding((View) rootView, tabItemIcon, tabItemTitle,
          unreadIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
