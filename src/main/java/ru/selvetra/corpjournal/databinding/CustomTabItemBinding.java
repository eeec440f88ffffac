/*
 * Binds a tab item layout that is inflated straight into a caller-supplied parent: inflate
 * attaches the inflated layout to that parent and then binds against the parent, so getRoot
 * returns the parent itself. bind finds the icon and the title by id and throws, naming the first
 * id it cannot find.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.Title;

public final class CustomTabItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tabItemIcon;

  @NonNull
  public final Title tabItemTitle;

  private CustomTabItemBinding(@NonNull View rootView, @NonNull ImageView tabItemIcon,
      @NonNull Title tabItemTitle) {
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
  public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views become part of it rather than getting a
    // root of their own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_tab_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup records its id and breaks out of the labelled block, skipping the
    // constructor and reaching the throw; for example, if the icon is found but the title is
    // missing, the message reports tabItemTitle.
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

      return new CustomTabItemBinding((View) rootView, tabItemIcon, tabItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
