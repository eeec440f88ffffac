/*
 * Binds the empty-vacation layout: a LinearLayout root holding one required RobotoTextView with id
 * text_error. The inflate overloads create the tree without attaching it, attach it to the parent
 * on request, and pass the root to bind. bind fails with the missing id's resource name if
 * text_error is not found.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;

public final class EmptyVacationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoTextView textError;

  private EmptyVacationBinding(@NonNull LinearLayout rootView, @NonNull RobotoTextView textError) {
    this.rootView = rootView;
    this.textError = textError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyVacationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_vacation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyVacationBinding bind(@NonNull View rootView) {
        
    int id;
    missingId: {
      // Searches the root's subtree; a null result jumps past the constructor to the throw below,
      // which reports text_error by its full resource name.
      RobotoTextView textError = rootView.findViewById(R.id.text_error);
      if (textError == null) {
        id = R.id.text_error;
        break missingId;
      }
      return new EmptyVacationBinding((LinearLayout) rootView, textError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
