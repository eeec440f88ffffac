/*
 * Binds the table layout, whose root is itself the TableFixHeaders exposed as table, so getRoot
 * and table return the same view. inflate never attaches during inflation and adds the root to the
 * parent only when asked. bind rejects null and then casts the root.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.gantlib.TableFixHeaders;

public final class TableBinding implements ViewBinding {
  @NonNull
  private final TableFixHeaders rootView;

  @NonNull
  public final TableFixHeaders table;

  private TableBinding(@NonNull TableFixHeaders rootView, @NonNull TableFixHeaders table) {
    this.rootView = rootView;
    this.table = table;
  }

  @Override
  @NonNull
  public TableFixHeaders getRoot() {
    return rootView;
  }

  @NonNull
  public static TableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached returns the table itself rather than the parent, which the cast in bind
    // needs.
    View root = inflater.inflate(R.layout.table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass both casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view and the table field are one object; the cast fails if the layout root is not a
    // TableFixHeaders.
    TableFixHeaders table = (TableFixHeaders) rootView;

    return new TableBinding((TableFixHeaders) rootView, table);
  }
}
