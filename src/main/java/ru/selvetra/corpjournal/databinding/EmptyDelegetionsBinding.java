/*
 * Binds the empty-delegations layout, whose root is a ConstraintLayout containing one required
 * text view, textView10. inflate creates the view tree detached, optionally adds it to the parent,
 * and passes it to bind. bind looks up textView10 by id and throws with the resource name if it is
 * absent.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;

public final class EmptyDelegetionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView10;

  private EmptyDelegetionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDelegetionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDelegetionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_delegetions, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true, which requires a non-null parent. The root is added
      // here rather than by the inflater, so the returned binding wraps the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDelegetionsBinding bind(@NonNull View rootView) {
        
    int id;
    missingId: {
      TextView textView10 = rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        id = R.id.textView10;
        break missingId;
      }
      // The cast assumes the given root is a ConstraintLayout; another root type fails with
      // ClassCastException.
      return new EmptyDelegetionsBinding((ConstraintLayout) rootView, textView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
