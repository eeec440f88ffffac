/*
 * Holds typed references to the views of the fragment_profile layout, among them several
 * ImageViews, text views from two custom packages, an EditText, a CardView and a FastRecyclerView,
 * plus a bindable ProfileViewModel slot. Static factories inflate fragment_profile or bind a view
 * already inflated from it, all through ViewDataBinding.inflateInternal or ViewDataBinding.bind;
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Setting the view model
 * is abstract, so the subclass controls how its changes are observed.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.Title;
import ru.selvetra.corpjournal.ui.custom.ui.FastRecyclerView;
import ru.selvetra.corpjournal.ui.profile.ProfileViewModel;
import ru.dranerex.auth.text.BoldRobotoTextView;
import ru.dranerex.auth.text.ThinRobotoTextView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final, assigned once in the constructor; which layout element
   * each refers to depends on the arguments the subclass supplies.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BoldRobotoTextView boldRobotoTextView4;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ThinRobotoTextView curatorMail;

  @NonNull
  public final ImageView curatorMore;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final LinearLayout layoutMoreInfo;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final FastRecyclerView list;

  @NonNull
  public final BoldRobotoTextView mail;

  @NonNull
  public final ThinRobotoTextView managerMail;

  @NonNull
  public final ImageView managerMore;

  @NonNull
  public final ThinRobotoTextView managerTel;

  @NonNull
  public final RobotoTextView nextBtn;

  @NonNull
  public final FrameLayout notificationBackground;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final EditText sapIdSpoofField;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final BoldRobotoTextView tel;

  @NonNull
  public final Title title;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * All 23 view parameters follow alphabetical field order, which puts linearLayout10 and
   * linearLayout11 before linearLayout9. Many parameters share a type, e.g. avatar and backButton
   * are both ImageViews and curatorMail, managerMail and managerTel are ThinRobotoTextViews, so a
   * swapped argument compiles and binds the wrong view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView backButton, BoldRobotoTextView boldRobotoTextView4,
      CardView cardView, ThinRobotoTextView curatorMail, ImageView curatorMore, LinearLayout head,
      LinearLayout layoutMoreInfo, LinearLayout linearLayout10, LinearLayout linearLayout11,
      LinearLayout linearLayout9, FastRecyclerView list, BoldRobotoTextView mail,
      ThinRobotoTextView managerMail, ImageView managerMore, ThinRobotoTextView managerTel,
      RobotoTextView nextBtn, FrameLayout notificationBackground, TextView notificationCount,
      EditText sapIdSpoofField, ImageView settings, BoldRobotoTextView tel, Title title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.backButton = backButton;
    this.boldRobotoTextView4 = boldRobotoTextView4;
    this.cardView = cardView;
    this.curatorMail = curatorMail;
    this.curatorMore = curatorMore;
    this.head = head;
    this.layoutMoreInfo = layoutMoreInfo;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout9 = linearLayout9;
    this.list = list;
    this.mail = mail;
    this.managerMail = managerMail;
    this.managerMore = managerMore;
    this.managerTel = managerTel;
    this.nextBtn = nextBtn;
    this.notificationBackground = notificationBackground;
    this.notificationCount = notificationCount;
    this.sapIdSpoofField = sapIdSpoofField;
    this.settings = settings;
    this.tel = tel;
    this.title = title;
  }

  /**
   * Abstract so that the concrete subclass can register the model for change callbacks as it
   * stores it.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this behaves like the deprecated four-argument overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the returned root view has no parent; the caller adds
    // it to a container itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the fragment_profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
