/*
 * Gives typed access to the root ConstraintLayout of the fragment_viewstub layout and to its two
 * ViewStubs and its progress bar. inflate builds the view tree and hands it to bind. bind looks up
 * each child by id and throws, naming the missing id's resource, if any child is absent.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;

public final class FragmentViewstubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub errorViewStub;

  @NonNull
  public final ViewStub fragmentViewStub;

  @NonNull
  public final ProgressBar inflateProgressbar;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private FragmentViewstubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub errorViewStub, @NonNull ViewStub fragmentViewStub,
      @NonNull ProgressBar inflateProgressbar) {
    this.rootView = rootView;
    this.errorViewStub = errorViewStub;
    this.fragmentViewStub = fragmentViewStub;
    this.inflateProgressbar = inflateProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_viewstub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewstubBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was not found.
    missingId: {
      id = R.id.errorViewStub;
      ViewStub errorViewStub = rootView.findViewById(id);
      if (errorViewStub == null) {
        break missingId;
      }

      id = R.id.fragmentViewStub;
      ViewStub fragmentViewStub = rootView.findViewById(id);
      if (fragmentViewStub == null) {
        break missingId;
      }

      id = R.id.inflateProgressbar;
      ProgressBar inflateProgressbar = rootView.findViewById(id);
      if (inflateProgressbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new FragmentViewstubBinding((ConstraintLayout) rootView, errorViewStub,
          fragmentViewStub, inflateProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as
    // ru.selvetra.corpjournal:id/fragmentViewStub.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
