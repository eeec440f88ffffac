package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.dranerex.auth.text.BoldRobotoTextView;

/**
 * Binding for layout_banner. The close icon is a NORImageView, and the title is a
 * BoldRobotoTextView from the ru.dranerex.auth package.
 */
public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NORImageView bannerClose;

  @NonNull
  public final BoldRobotoTextView bannerTitle;

  private LayoutBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NORImageView bannerClose, @NonNull BoldRobotoTextView bannerTitle) {
    this.rootView = rootView;
    this.bannerClose = bannerClose;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Adding the view afterwards means the banner
    // itself is returned.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bannerClose;
      // If a view with this id is not a NORImageView, assignment throws ClassCastException rather
      // than the missing-view error.
      NORImageView bannerClose = rootView.findViewById(id);
      if (bannerClose == null) {
        break missingId;
      }

      // bannerClose is checked before bannerTitle. If both are absent, the exception names
      // bannerClose.
      id = R.id.bannerTitle;
      BoldRobotoTextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LayoutBannerBinding((ConstraintLayout) rootView, bannerClose, bannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
