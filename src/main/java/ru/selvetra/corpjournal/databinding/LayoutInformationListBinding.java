/*
 * Binds an inflated layout_information_list layout to typed fields: a back button of type
 * NORImageView and thirteen LinearLayout rows, info1 through info13, under a LinearLayout root.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds each child by id
 * and throws at the first one that is missing. A binding is therefore created only when all
 * fourteen children are present, and it keeps no state beyond these final references.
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
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;

public final class LayoutInformationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the back_button id; the field name drops the underscore.
   */
  @NonNull
  public final NORImageView backButton;

  /**
   * Each infoN field is looked up under the id info_N, for example info_13 for info13.
   */
  @NonNull
  public final LinearLayout info1;

  @NonNull
  public final LinearLayout info10;

  @NonNull
  public final LinearLayout info11;

  @NonNull
  public final LinearLayout info12;

  @NonNull
  public final LinearLayout info13;

  @NonNull
  public final LinearLayout info2;

  @NonNull
  public final LinearLayout info3;

  @NonNull
  public final LinearLayout info4;

  @NonNull
  public final LinearLayout info5;

  @NonNull
  public final LinearLayout info6;

  @NonNull
  public final LinearLayout info7;

  @NonNull
  public final LinearLayout info8;

  @NonNull
  public final LinearLayout info9;

  /**
   * Parameters follow bind's lookup order, where info10 to info13 come right after info1, not
   * after info9; reordering the lookups or calls must keep the arguments lined up with the
   * matching fields.
   */
  private LayoutInformationListBinding(@NonNull LinearLayout rootView,
      @NonNull NORImageView backButton, @NonNull LinearLayout info1, @NonNull LinearLayout info10,
      @NonNull LinearLayout info11, @NonNull LinearLayout info12, @NonNull LinearLayout info13,
      @NonNull LinearLayout info2, @NonNull LinearLayout info3, @NonNull LinearLayout info4,
      @NonNull LinearLayout info5, @NonNull LinearLayout info6, @NonNull LinearLayout info7,
      @NonNull LinearLayout info8, @NonNull LinearLayout info9) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.info1 = info1;
    this.info10 = info10;
    this.info11 = info11;
    this.info12 = info12;
    this.info13 = info13;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.info5 = info5;
    this.info6 = info6;
    this.info7 = info7;
    this.info8 = info8;
    this.info9 = info9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false gives back the layout's own root with layout params from the parent; the next
    // line attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInformationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go back_button, info_1, info_10 to info_13, then info_2 to info_9, and id is
    // overwritten before each one. The first null result breaks out with that id, so the reported
    // view depends on this order. For example, if info_2 and info_10 are both missing, info_10 is
    // reported because it is searched third while info_2 is searched seventh.
    missingId: {
      id = R.id.back_button;
      // The assignment casts to NORImageView, so a back_button view of another class throws
      // ClassCastException rather than the missing-view error.
      NORImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.info_1;
      LinearLayout info1 = rootView.findViewById(id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info_10;
      LinearLayout info10 = rootView.findViewById(id);
      if (info10 == null) {
        break missingId;
      }

      id = R.id.info_11;
      LinearLayout info11 = rootView.findViewById(id);
      if (info11 == null) {
        break missingId;
      }

      id = R.id.info_12;
      LinearLayout info12 = rootView.findViewById(id);
      if (info12 == null) {
        break missingId;
      }

      id = R.id.info_13;
      LinearLayout info13 = rootView.findViewById(id);
      if (info13 == null) {
        break missingId;
      }

      id = R.id.info_2;
      LinearLayout info2 = rootView.findViewById(id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info_3;
      LinearLayout info3 = rootView.findViewById(id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info_4;
      LinearLayout info4 = rootView.findViewById(id);
      if (info4 == null) {
        break missingId;
      }

      id = R.id.info_5;
      LinearLayout info5 = rootView.findViewById(id);
      if (info5 == null) {
        break missingId;
      }

      id = R.id.info_6;
      LinearLayout info6 = rootView.findViewById(id);
      if (info6 == null) {
        break missingId;
      }

      id = R.id.info_7;
      LinearLayout info7 = rootView.findViewById(id);
      if (info7 == null) {
        break missingId;
      }

      id = R.id.info_8;
      LinearLayout info8 = rootView.findViewById(id);
      if (info8 == null) {
        break missingId;
      }

      id = R.id.info_9;
      LinearLayout info9 = rootView.findViewById(id);
      if (info9 == null) {
        break missingId;
      }

      // All fourteen lookups succeeded here; the cast additionally requires the root to be a
      // LinearLayout.
      return new LayoutInformationListBinding((LinearLayout) rootView, backButton, info1, info10,
          info11, info12, info13, info2, info3, info4, info5, info6, info7, info8, info9);
    }
    // The numeric id is turned into its full resource name for the message, so the error names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
