/*
 * Holds typed references to the views of the page_onboarding layout, whose root is a
 * NestedScrollView, so callers reach the back button, images, titles and texts without their own
 * lookups. Instances come only from bind, either directly or through an inflate overload that
 * inflates the layout and hands its root to bind. The private constructor only stores what bind
 * found. bind checks each required view and, on the first one it cannot find, throws with that
 * view's resource name rather than returning a partly filled object. Once built, every field is
 * final and non-null.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;

public final class PageOnboardingBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as NestedScrollView, so callers get the scroll APIs without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ThinRobotoTextView firstText;

  /**
   * Backed by the view with id image_1; the other imageN fields follow the same image_N id
   * pattern.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image13;

  @NonNull
  public final ImageView image14;

  @NonNull
  public final ImageView image15;

  @NonNull
  public final ImageView image16;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView image9;

  /**
   * Not looked up by id: bind casts the root itself, so this is the very instance that rootView
   * holds and getRoot returns.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ThinRobotoTextView text5;

  @NonNull
  public final ThinRobotoTextView title1;

  @NonNull
  public final BoldRobotoTextView title2;

  @NonNull
  public final BoldRobotoTextView title3;

  @NonNull
  public final BoldRobotoTextView title4;

  @NonNull
  public final BoldRobotoTextView title6;

  @NonNull
  public final BoldRobotoTextView title7;

  @NonNull
  public final BoldRobotoTextView title8;

  @NonNull
  public final BoldRobotoTextView title9;

  /**
   * Private, so objects only come from bind, which has already checked each argument for null.
   * Arguments follow field order, with the image ids sorted as strings: 1, 10 to 16, then 2 to 9.
   */
  private PageOnboardingBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backButton,
      @NonNull ThinRobotoTextView firstText, @NonNull ImageView image1, @NonNull ImageView image10,
      @NonNull ImageView image11, @NonNull ImageView image12, @NonNull ImageView image13,
      @NonNull ImageView image14, @NonNull ImageView image15, @NonNull ImageView image16,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull ImageView image7,
      @NonNull ImageView image8, @NonNull ImageView image9, @NonNull NestedScrollView scroll,
      @NonNull ThinRobotoTextView text5, @NonNull ThinRobotoTextView title1,
      @NonNull BoldRobotoTextView title2, @NonNull BoldRobotoTextView title3,
      @NonNull BoldRobotoTextView title4, @NonNull BoldRobotoTextView title6,
      @NonNull BoldRobotoTextView title7, @NonNull BoldRobotoTextView title8,
      @NonNull BoldRobotoTextView title9) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstText = firstText;
    this.image1 = image1;
    this.image10 = image10;
    this.image11 = image11;
    this.image12 = image12;
    this.image13 = image13;
    this.image14 = image14;
    this.image15 = image15;
    this.image16 = image16;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.scroll = scroll;
    this.text5 = text5;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title6 = title6;
    this.title7 = title7;
    this.title8 = title8;
    this.title9 = title9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static PageOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never attaches there, so the root receives layout params derived
   * from parent. When attachToParent is true the root is then added with addView, which needs a
   * non-null parent. Either way the views are resolved through bind.
   */
  @NonNull
  public static PageOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, but the view itself must be a
   * NestedScrollView, since it is cast for both scroll and the root; any other type makes the cast
   * throw ClassCastException.
   */
  @NonNull
  public static PageOnboardingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its id.
    int id;
    // Leaving this block by break is the only way to reach the throw below, because the successful
    // path returns from inside it; id then still holds the id that failed.
    missingId: {
      id = R.id.backButton;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the layout passes the check.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.firstText;
      ThinRobotoTextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_10;
      ImageView image10 = rootView.findViewById(id);
      if (image10 == null) {
        break missingId;
      }

      id = R.id.image_11;
      ImageView image11 = rootView.findViewById(id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.image_12;
      ImageView image12 = rootView.findViewById(id);
      if (image12 == null) {
        break missingId;
      }

      id = R.id.image_13;
      ImageView image13 = rootView.findViewById(id);
      if (image13 == null) {
        break missingId;
      }

      id = R.id.image_14;
      ImageView image14 = rootView.findViewById(id);
      if (image14 == null) {
        break missingId;
      }

      id = R.id.image_15;
      ImageView image15 = rootView.findViewById(id);
      if (image15 == null) {
        break missingId;
      }

      id = R.id.image_16;
      ImageView image16 = rootView.findViewById(id);
      if (image16 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image_6;
      ImageView image6 = rootView.findViewById(id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image_7;
      ImageView image7 = rootView.findViewById(id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.image_8;
      ImageView image8 = rootView.findViewById(id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.image_9;
      ImageView image9 = rootView.findViewById(id);
      if (image9 == null) {
        break missingId;
      }

      // No lookup here, so this step can never fail; it sits in field order between image9 and
      // text5.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.text5;
      ThinRobotoTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.title1;
      ThinRobotoTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      BoldRobotoTextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      BoldRobotoTextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      BoldRobotoTextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title6;
      BoldRobotoTextView title6 = rootView.findViewById(id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title7;
      BoldRobotoTextView title7 = rootView.findViewById(id);
      if (title7 == null) {
        break missingId;
      }

      id = R.id.title8;
      BoldRobotoTextView title8 = rootView.findViewById(id);
      if (title8 == null) {
        break missingId;
      }

      id = R.id.title9;
      BoldRobotoTextView title9 = rootView.findViewById(id);
      if (title9 == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as scroll.
      return new PageOnboardingBinding((NestedScrollView) rootView, backButton, firstText, image1,
          image10, image11, image12, image13, image14, image15, image16, image2, image3, image4,
          image5, image6, image7, image8, image9, scroll, text5, title1, title2, title3, title4,
          title6, title7, title8, title9);
    }
    // Turns the numeric id into its resource name in package:id/name form, such as
    // ru.selvetra.corpjournal:id/title9, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException fits the @NonNull contract of the fields: a binding is never built
    // with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
