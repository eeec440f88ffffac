/*
 * Gives the vacation menu screen a typed handle on its layout: one final field for each view the
 * layout exposes, plus the bound view-model variable. Callers get an instance from the static
 * inflate or bind methods, which pass the layout resource to the data-binding runtime. The runtime
 * builds the implementing subclass, whose constructor fills every field through the protected
 * constructor here. The view model is then supplied through setViewModel, and getViewModel returns
 * whatever that call last stored, or null before the first call.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.kizitonwose.calendarview.CalendarView;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.Title;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.CustomProgressBar;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel;

/**
 * Abstract so that the data-binding runtime can supply the subclass holding the binding logic,
 * while callers see only these typed fields and the view-model accessors.
 */
public abstract class FragmentVacationMenuBinding extends ViewDataBinding {
  @NonNull
  public final NORImageView approvalWarning;

  @NonNull
  public final ConstraintLayout approveBtn;

  @NonNull
  public final NORImageView approveImage;

  @NonNull
  public final LinearLayout approveMenuItem;

  @NonNull
  public final ThinRobotoTextView approveTitle;

  @NonNull
  public final ThinRobotoTextView approveTooltip;

  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final ConstraintLayout calculatorClickable;

  @NonNull
  public final NORImageView calculatorImage;

  @NonNull
  public final LinearLayout calculatorMenuItem;

  @NonNull
  public final ThinRobotoTextView calculatorTitle;

  @NonNull
  public final ThinRobotoTextView calculatorTooltip;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Wraps a ViewStub rather than a view, so the error layout exists only after the stub is
   * inflated; until then the proxy has no binding of its own.
   */
  @NonNull
  public final ViewStubProxy errorViewStub;

  @NonNull
  public final NORImageView hrImage;

  @NonNull
  public final ThinRobotoTextView hrTitle;

  @NonNull
  public final LinearLayout myVacationMenuItem;

  @NonNull
  public final TextView plannedDays;

  @NonNull
  public final TextView plannedLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final TextView remainingLabel;

  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView statsLabel;

  @NonNull
  public final ImageView textViewActivity;

  @NonNull
  public final CustomProgressBar textViewActivity2;

  @NonNull
  public final Title title;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ThinRobotoTextView vacationStartTitle;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It may be null, and
   * every read in the binding code checks for that.
   */
  @Bindable
  protected VacationReactiveViewModel mViewModel;

  /**
   * Each view argument is stored once and never reassigned. The local field count passed on sizes
   * the base class's table of observed objects, which the subclass indexes by slot number.
   */
  protected FragmentVacationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NORImageView approvalWarning, ConstraintLayout approveBtn, NORImageView approveImage,
      LinearLayout approveMenuItem, ThinRobotoTextView approveTitle,
      ThinRobotoTextView approveTooltip, NORImageView backButton,
      ConstraintLayout calculatorClickable, NORImageView calculatorImage,
      LinearLayout calculatorMenuItem, ThinRobotoTextView calculatorTitle,
      ThinRobotoTextView calculatorTooltip, CalendarView calendarView, ViewStubProxy errorViewStub,
      NORImageView hrImage, ThinRobotoTextView hrTitle, LinearLayout myVacationMenuItem,
      TextView plannedDays, TextView plannedLabel, ProgressBar progressBar, TextView progressText,
      TextView remainingDays, TextView remainingLabel, TextView slash, TextView statsLabel,
      ImageView textViewActivity, CustomProgressBar textViewActivity2, Title title,
      TextView totalText, ThinRobotoTextView vacationStartTitle, ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalWarning = approvalWarning;
    this.approveBtn = approveBtn;
    this.approveImage = approveImage;
    this.approveMenuItem = approveMenuItem;
    this.approveTitle = approveTitle;
    this.approveTooltip = approveTooltip;
    this.backButton = backButton;
    this.calculatorClickable = calculatorClickable;
    this.calculatorImage = calculatorImage;
    this.calculatorMenuItem = calculatorMenuItem;
    this.calculatorTitle = calculatorTitle;
    this.calculatorTooltip = calculatorTooltip;
    this.calendarView = calendarView;
    this.errorViewStub = errorViewStub;
    this.hrImage = hrImage;
    this.hrTitle = hrTitle;
    this.myVacationMenuItem = myVacationMenuItem;
    this.plannedDays = plannedDays;
    this.plannedLabel = plannedLabel;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.remainingDays = remainingDays;
    this.remainingLabel = remainingLabel;
    this.slash = slash;
    this.statsLabel = statsLabel;
    this.textViewActivity = textViewActivity;
    this.textViewActivity2 = textViewActivity2;
    this.title = title;
    this.totalText = totalText;
    this.vacationStartTitle = vacationStartTitle;
    this.wrapper = wrapper;
  }

  /**
   * Implementations store the model, start observing it and schedule a rebind; a null argument
   * clears the model, and the next rebind then shows default values.
   */
  public abstract void setViewModel(@Nullable VacationReactiveViewModel viewModel);

  @Nullable
  public VacationReactiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVacationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVacationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentVacationMenuBinding>inflateInternal(inflater, R.layout.fragment_vacation_menu, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentVacationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent lets the root's layout parameters come from that parent even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVacationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentVacationMenuBinding>inflateInternal(inflater, R.layout.fragment_vacation_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVacationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVacationMenuBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from the vacation menu layout, because the runtime picks the
    // binding class by the layout id given here.
    return (FragmentVacationMenuBinding)bind(bindingComponent, view, R.layout.fragment_vacation_menu);
  }
}
