/*
 * Declares the binding for the clinics screen layout. It holds nine view references, filled once
 * by the constructor, and a bindable ClinicsViewModel whose setter a concrete subclass supplies.
 * The inflate overloads inflate R.layout.activity_clinics and return its binding, while bind
 * attaches to a view that is already inflated. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.Title;
import ru.selvetra.corpjournal.ui.custom.ui.FastRecyclerView;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.dms.view.clinics.ClinicsViewModel;

public abstract class ActivityClinicsBinding extends ViewDataBinding {

  @NonNull
  public final Title cityName;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatButton descriptionButton;

  @NonNull
  public final NORImageView dmsClinicsNotFoundImage;

  @NonNull
  public final BoldRobotoTextView dmsClinicsNotFoundText;

  @NonNull
  public final FastRecyclerView list;

  @NonNull
  public final ThinRobotoTextView planInfo;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * The subclass writes this field through setViewModel, and getViewModel returns it as is, so it
   * stays null until a model is set.
   */
  @Bindable
  protected ClinicsViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks. The views arrive already cast
   * from the mapped layout and are never reassigned.
   */
  protected ActivityClinicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Title cityName, FrameLayout container, AppCompatButton descriptionButton,
      NORImageView dmsClinicsNotFoundImage, BoldRobotoTextView dmsClinicsNotFoundText,
      FastRecyclerView list, ThinRobotoTextView planInfo, SwipeRefreshLayout refreshLayout,
      LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.container = container;
    this.descriptionButton = descriptionButton;
    this.dmsClinicsNotFoundImage = dmsClinicsNotFoundImage;
    this.dmsClinicsNotFoundText = dmsClinicsNotFoundText;
    this.list = list;
    this.planInfo = planInfo;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
  }

  public abstract void setViewModel(@Nullable ClinicsViewModel viewModel);

  @Nullable
  public ClinicsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClinicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<ActivityClinicsBinding>inflateInternal(inflater, R.layout.activity_clinics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so parent layout params are not
    // applied.
    return ViewDataBinding.<ActivityClinicsBinding>inflateInternal(inflater, R.layout.activity_clinics, null, false, component);
  }

  public static ActivityClinicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_clinics.
    return (ActivityClinicsBinding)bind(component, view, R.layout.activity_clinics);
  }
}
