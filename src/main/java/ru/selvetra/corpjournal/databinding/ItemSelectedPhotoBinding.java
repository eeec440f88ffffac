/*
 * Wraps an inflated item_selected_photo layout, exposing its FrameLayout root, the preview image
 * and the delete-button image as typed fields. Both inflate overloads end in bind, which either
 * returns a binding with every view filled in or throws.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;

public final class ItemSelectedPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deletePhotoButton;

  @NonNull
  public final ImageView photoPreview;

  private ItemSelectedPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deletePhotoButton, @NonNull ImageView photoPreview) {
    this.rootView = rootView;
    this.deletePhotoButton = deletePhotoButton;
    this.photoPreview = photoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent over while passing false lets the inflater size the root from the
    // parent's layout params without attaching it; attaching happens next and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_selected_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view;
    // if both views are absent, deletePhotoButton is the one reported because it is checked first.
    missingId: {
      id = R.id.deletePhotoButton;
      ImageView deletePhotoButton = rootView.findViewById(id);
      if (deletePhotoButton == null) {
        break missingId;
      }

      id = R.id.photo_preview;
      ImageView photoPreview = rootView.findViewById(id);
      if (photoPreview == null) {
        break missingId;
      }

      // The root must really be a FrameLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ItemSelectedPhotoBinding((FrameLayout) rootView, deletePhotoButton, photoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
