/*
 * Holds the views of the Gantt layout: a floating menu button, a TableFixHeaders table and a tab
 * strip under a ConstraintLayout root. inflate builds the layout and passes its root to bind,
 * which finds each view by id and fails with the missing id's resource name if any is absent. The
 * fields are fixed once bind returns.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.gantlib.TableFixHeaders;

public final class FragmentGanttBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FloatingActionButton fabMenu;

  public final TableFixHeaders table;

  public final TabLayout tabs;

  private FragmentGanttBinding(ConstraintLayout rootView, FloatingActionButton fabMenu,
      TableFixHeaders table, TabLayout tabs) {
    this.rootView = rootView;
    this.fabMenu = fabMenu;
    this.table = table;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGanttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGanttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards only on request. Asking to attach with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_gantt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGanttBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view.
    missingId: {
      id = R.id.fabMenu;
      FloatingActionButton fabMenu = rootView.findViewById(id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.table;
      TableFixHeaders table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentGanttBinding((ConstraintLayout) rootView, fabMenu, table, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
