/*
 * Holds typed references to the views of the calendar_item layout, so callers can reach its 42 day
 * text views and seven linear layouts without repeated lookups. The inflate overloads build the
 * view hierarchy from R.layout.calendar_item, optionally add it to a parent, then hand the root to
 * bind. bind looks up every required child by id in a fixed order. It either returns a fully
 * populated instance through the private constructor or throws a NullPointerException naming the
 * first id it could not find. Every field is final, so a binding never changes after bind returns.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;

public final class CalendarItemBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's top-level element must be one or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root view itself instead of looking up a
   * child, so there is no separate calendar view to find.
   */
  @NonNull
  public final ConstraintLayout calendar;

  /**
   * day1 through day42 are 42 TextViews, each found by the id of the same name; none of them may
   * be absent from the layout, or bind throws.
   */
  @NonNull
  public final TextView day1;

  /**
   * Fields follow the string order of their names (day1, day10, day11 ... day19, day2, day20), not
   * numeric order; the constructor and bind use the same order, so adding a view means inserting
   * it at the matching place in the fields, the constructor parameters and the bind lookups and
   * call.
   */
  @NonNull
  public final TextView day10;

  @NonNull
  public final TextView day11;

  @NonNull
  public final TextView day12;

  @NonNull
  public final TextView day13;

  @NonNull
  public final TextView day14;

  @NonNull
  public final TextView day15;

  @NonNull
  public final TextView day16;

  @NonNull
  public final TextView day17;

  @NonNull
  public final TextView day18;

  @NonNull
  public final TextView day19;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day20;

  @NonNull
  public final TextView day21;

  @NonNull
  public final TextView day22;

  @NonNull
  public final TextView day23;

  @NonNull
  public final TextView day24;

  @NonNull
  public final TextView day25;

  @NonNull
  public final TextView day26;

  @NonNull
  public final TextView day27;

  @NonNull
  public final TextView day28;

  @NonNull
  public final TextView day29;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day30;

  @NonNull
  public final TextView day31;

  @NonNull
  public final TextView day32;

  @NonNull
  public final TextView day33;

  @NonNull
  public final TextView day34;

  @NonNull
  public final TextView day35;

  @NonNull
  public final TextView day36;

  @NonNull
  public final TextView day37;

  @NonNull
  public final TextView day38;

  @NonNull
  public final TextView day39;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day40;

  @NonNull
  public final TextView day41;

  @NonNull
  public final TextView day42;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day6;

  @NonNull
  public final TextView day7;

  @NonNull
  public final TextView day8;

  @NonNull
  public final TextView day9;

  /**
   * linearLayout and its numbered siblings (1, 4, 5, 6, 66, 7) are required too; the numbering has
   * gaps, and linearLayout66 sorts between linearLayout6 and linearLayout7, matching the string
   * ordering used throughout this class.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout66;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found and is non-null.
   */
  private CalendarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout calendar,
      @NonNull TextView day1, @NonNull TextView day10, @NonNull TextView day11,
      @NonNull TextView day12, @NonNull TextView day13, @NonNull TextView day14,
      @NonNull TextView day15, @NonNull TextView day16, @NonNull TextView day17,
      @NonNull TextView day18, @NonNull TextView day19, @NonNull TextView day2,
      @NonNull TextView day20, @NonNull TextView day21, @NonNull TextView day22,
      @NonNull TextView day23, @NonNull TextView day24, @NonNull TextView day25,
      @NonNull TextView day26, @NonNull TextView day27, @NonNull TextView day28,
      @NonNull TextView day29, @NonNull TextView day3, @NonNull TextView day30,
      @NonNull TextView day31, @NonNull TextView day32, @NonNull TextView day33,
      @NonNull TextView day34, @NonNull TextView day35, @NonNull TextView day36,
      @NonNull TextView day37, @NonNull TextView day38, @NonNull TextView day39,
      @NonNull TextView day4, @NonNull TextView day40, @NonNull TextView day41,
      @NonNull TextView day42, @NonNull TextView day5, @NonNull TextView day6,
      @NonNull TextView day7, @NonNull TextView day8, @NonNull TextView day9,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout66,
      @NonNull LinearLayout linearLayout7) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // checked each view first.
    this.rootView = rootView;
    this.calendar = calendar;
    this.day1 = day1;
    this.day10 = day10;
    this.day11 = day11;
    this.day12 = day12;
    this.day13 = day13;
    this.day14 = day14;
    this.day15 = day15;
    this.day16 = day16;
    this.day17 = day17;
    this.day18 = day18;
    this.day19 = day19;
    this.day2 = day2;
    this.day20 = day20;
    this.day21 = day21;
    this.day22 = day22;
    this.day23 = day23;
    this.day24 = day24;
    this.day25 = day25;
    this.day26 = day26;
    this.day27 = day27;
    this.day28 = day28;
    this.day29 = day29;
    this.day3 = day3;
    this.day30 = day30;
    this.day31 = day31;
    this.day32 = day32;
    this.day33 = day33;
    this.day34 = day34;
    this.day35 = day35;
    this.day36 = day36;
    this.day37 = day37;
    this.day38 = day38;
    this.day39 = day39;
    this.day4 = day4;
    this.day40 = day40;
    this.day41 = day41;
    this.day42 = day42;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.day8 = day8;
    this.day9 = day9;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout66 = linearLayout66;
    this.linearLayout7 = linearLayout7;
  }

  /**
   * Returns the same ConstraintLayout that calendar refers to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not applied and the
   * view is not attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from the parent's type,
    // but always with attachToRoot false, so the call returns the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.calendar_item, parent, false);
    // Attaching is done here by hand; parent must be non-null when attachToParent is true, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view failure surfaces only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view whose root is a ConstraintLayout and whose subtree includes every required id;
   * findViewById searches the view itself and all its descendants.
   */
  @NonNull
  public static CalendarItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that failed,
    // which the error message below relies on.
    int id;
    // Labeled block: each failed lookup breaks out to the shared error path, while success returns
    // from inside it, so control reaches the code after the block only on failure.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-id error.
      ConstraintLayout calendar = (ConstraintLayout) rootView;

      // Each step sets id before searching, so the labeled break reports exactly this id if the
      // view is missing.
      id = R.id.day1;
      TextView day1 = rootView.findViewById(id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day10;
      TextView day10 = rootView.findViewById(id);
      if (day10 == null) {
        break missingId;
      }

      id = R.id.day11;
      TextView day11 = rootView.findViewById(id);
      if (day11 == null) {
        break missingId;
      }

      id = R.id.day12;
      TextView day12 = rootView.findViewById(id);
      if (day12 == null) {
        break missingId;
      }

      id = R.id.day13;
      TextView day13 = rootView.findViewById(id);
      if (day13 == null) {
        break missingId;
      }

      id = R.id.day14;
      TextView day14 = rootView.findViewById(id);
      if (day14 == null) {
        break missingId;
      }

      id = R.id.day15;
      TextView day15 = rootView.findViewById(id);
      if (day15 == null) {
        break missingId;
      }

      id = R.id.day16;
      TextView day16 = rootView.findViewById(id);
      if (day16 == null) {
        break missingId;
      }

      id = R.id.day17;
      TextView day17 = rootView.findViewById(id);
      if (day17 == null) {
        break missingId;
      }

      id = R.id.day18;
      TextView day18 = rootView.findViewById(id);
      if (day18 == null) {
        break missingId;
      }

      id = R.id.day19;
      TextView day19 = rootView.findViewById(id);
      if (day19 == null) {
        break missingId;
      }

      // Example: a layout missing only day2 passes day1 and day10 through day19 first, then breaks
      // here, and the exception names the day2 resource.
      id = R.id.day2;
      TextView day2 = rootView.findViewById(id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day20;
      TextView day20 = rootView.findViewById(id);
      if (day20 == null) {
        break missingId;
      }

      id = R.id.day21;
      TextView day21 = rootView.findViewById(id);
      if (day21 == null) {
        break missingId;
      }

      id = R.id.day22;
      TextView day22 = rootView.findViewById(id);
      if (day22 == null) {
        break missingId;
      }

      id = R.id.day23;
      TextView day23 = rootView.findViewById(id);
      if (day23 == null) {
        break missingId;
      }

      id = R.id.day24;
      TextView day24 = rootView.findViewById(id);
      if (day24 == null) {
        break missingId;
      }

      id = R.id.day25;
      TextView day25 = rootView.findViewById(id);
      if (day25 == null) {
        break missingId;
      }

      id = R.id.day26;
      TextView day26 = rootView.findViewById(id);
      if (day26 == null) {
        break missingId;
      }

      id = R.id.day27;
      TextView day27 = rootView.findViewById(id);
      if (day27 == null) {
        break missingId;
      }

      id = R.id.day28;
      TextView day28 = rootView.findViewById(id);
      if (day28 == null) {
        break missingId;
      }

      id = R.id.day29;
      TextView day29 = rootView.findViewById(id);
      if (day29 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextView day3 = rootView.findViewById(id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day30;
      TextView day30 = rootView.findViewById(id);
      if (day30 == null) {
        break missingId;
      }

      id = R.id.day31;
      TextView day31 = rootView.findViewById(id);
      if (day31 == null) {
        break missingId;
      }

      id = R.id.day32;
      TextView day32 = rootView.findViewById(id);
      if (day32 == null) {
        break missingId;
      }

      id = R.id.day33;
      TextView day33 = rootView.findViewById(id);
      if (day33 == null) {
        break missingId;
      }

      id = R.id.day34;
      TextView day34 = rootView.findViewById(id);
      if (day34 == null) {
        break missingId;
      }

      id = R.id.day35;
      TextView day35 = rootView.findViewById(id);
      if (day35 == null) {
        break missingId;
      }

      id = R.id.day36;
      TextView day36 = rootView.findViewById(id);
      if (day36 == null) {
        break missingId;
      }

      id = R.id.day37;
      TextView day37 = rootView.findViewById(id);
      if (day37 == null) {
        break missingId;
      }

      id = R.id.day38;
      TextView day38 = rootView.findViewById(id);
      if (day38 == null) {
        break missingId;
      }

      id = R.id.day39;
      TextView day39 = rootView.findViewById(id);
      if (day39 == null) {
        break missingId;
      }

      id = R.id.day4;
      TextView day4 = rootView.findViewById(id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day40;
      TextView day40 = rootView.findViewById(id);
      if (day40 == null) {
        break missingId;
      }

      id = R.id.day41;
      TextView day41 = rootView.findViewById(id);
      if (day41 == null) {
        break missingId;
      }

      // day42 is checked after day41 and before day5; lookups stop at the first miss, so only one
      // missing id is reported even when several are absent.
      id = R.id.day42;
      TextView day42 = rootView.findViewById(id);
      if (day42 == null) {
        break missingId;
      }

      id = R.id.day5;
      TextView day5 = rootView.findViewById(id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      TextView day6 = rootView.findViewById(id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      TextView day7 = rootView.findViewById(id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.day8;
      TextView day8 = rootView.findViewById(id);
      if (day8 == null) {
        break missingId;
      }

      id = R.id.day9;
      TextView day9 = rootView.findViewById(id);
      if (day9 == null) {
        break missingId;
      }

      // The layout lookups come after all day lookups, so a missing LinearLayout is reported only
      // once every day view has been found.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout66;
      LinearLayout linearLayout66 = rootView.findViewById(id);
      if (linearLayout66 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // Reached only when all 49 lookups succeed; rootView is cast again for the root parameter,
      // giving the same object already held in calendar.
      return new CalendarItemBinding((ConstraintLayout) rootView, calendar, day1, day10, day11,
          day12, day13, day14, day15, day16, day17, day18, day19, day2, day20, day21, day22, day23,
          day24, day25, day26, day27, day28, day29, day3, day30, day31, day32, day33, day34, day35,
          day36, day37, day38, day39, day4, day40, day41, day42, day5, day6, day7, day8, day9,
          linearLayout, linearLayout1, linearLayout4, linearLayout5, linearLayout6, linearLayout66,
          linearLayout7);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, in keeping with the non-null contract of the
    // fields, so callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
