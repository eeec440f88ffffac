/*
 * Wraps badge_layout, whose root is itself the badge TextView, so rootView and bottomBarBadgeId
 * refer to the same view. inflate always inflates detached and attaches by hand, then bind wraps
 * the result.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;

public final class BadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bottomBarBadgeId;

  private BadgeLayoutBinding(@NonNull TextView rootView, @NonNull TextView bottomBarBadgeId) {
    this.rootView = rootView;
    this.bottomBarBadgeId = bottomBarBadgeId;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the new root rather than the parent.
    // Attaching is done below with addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView.
    TextView bottomBarBadgeId = (TextView) rootView;

    return new BadgeLayoutBinding((TextView) rootView, bottomBarBadgeId);
  }
}
