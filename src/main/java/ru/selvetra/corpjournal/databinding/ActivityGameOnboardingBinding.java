/*
 * Wraps the activity_game_onboarding layout, whose root must be a FrameLayout, and exposes its two
 * buttons. inflate always inflates with attachToRoot false, adds the root to the parent itself
 * when asked, and then hands the tree to bind. bind looks up each required view and fails at once
 * with the resource name of the first one that is absent.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;

public final class ActivityGameOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatButton playButton;

  private ActivityGameOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton nextButton, @NonNull AppCompatButton playButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the view
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_game_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.nextButton;
      AppCompatButton nextButton = rootView.findViewById(R.id.nextButton);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      AppCompatButton playButton = rootView.findViewById(R.id.playButton);
      if (playButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityGameOnboardingBinding((FrameLayout) rootView, nextButton, playButton);
    }
    // For example, if nextButton is found but playButton is not, id still holds R.id.playButton
    // here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
