/*
 * Declares the data-binding holder for the activity_calc layout: a final reference to each view,
 * plus three bindable variables, a CalcLiveDataViewModel, a RadioGroup checked-change listener and
 * a click listener. The getters return the protected fields, while the setters are abstract and
 * left to a subclass. Instances come only from the static inflate and bind methods, each of which
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_calc fixed as the
 * layout. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that take it.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;
import ru.selvetra.corpjournal.ui.dms.utility.SpanTextView;
import ru.selvetra.corpjournal.ui.hrcalculator.viewmodel.CalcLiveDataViewModel;
import ru.dranerex.auth.text.BoldRobotoTextView;

/**
 * Abstract because the bindable setters have no body here, so only a subclass can be instantiated.
 */
public abstract class ActivityCalcBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText ab;

  @NonNull
  public final TextInputLayout ablayout;

  @NonNull
  public final NORImageView backButton;

  @NonNull
  public final BoldRobotoTextView boldRobotoTextView;

  @NonNull
  public final BoldRobotoTextView boldRobotoTextView2;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final ImageView q1;

  @NonNull
  public final ImageView q2;

  @NonNull
  public final ImageView q3;

  @NonNull
  public final RadioButton radio122;

  @NonNull
  public final RadioButton radio182;

  @NonNull
  public final RadioButton radio62;

  @NonNull
  public final RadioGroup radioCity;

  @NonNull
  public final RadioButton radioFourYear;

  @NonNull
  public final RadioGroup radioMonth;

  @NonNull
  public final RadioButton radioMoscow;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioTwoFourYear;

  @NonNull
  public final RadioButton radioTwoYear;

  @NonNull
  public final RadioGroup radioWork;

  @NonNull
  public final SpanTextView textinfo;

  @NonNull
  public final EditText u;

  @NonNull
  public final TextInputLayout ulayout;

  @NonNull
  public final EditText w;

  @NonNull
  public final TextInputLayout wlayout;

  @NonNull
  public final EditText y;

  @NonNull
  public final TextInputLayout ylayout;

  @NonNull
  public final EditText z;

  @NonNull
  public final TextInputLayout zlayout;

  /**
   * The getters below return these fields as they are; only the abstract setters, implemented in a
   * subclass, assign them.
   */
  @Bindable
  protected CalcLiveDataViewModel mCalcModel;

  /**
   * The names differ by one letter: mListeners holds the RadioGroup checked-change listener, while
   * mListener below holds a plain click listener. Because their types differ, passing the wrong
   * kind to setListeners or setListener fails at compile time.
   */
  @Bindable
  protected RadioGroup.OnCheckedChangeListener mListeners;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Protected constructor for the concrete subclass; the view references are stored exactly as
   * given, and the binding component, root view and local field count go to ViewDataBinding
   * unchanged.
   */
  protected ActivityCalcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText ab, TextInputLayout ablayout, NORImageView backButton,
      BoldRobotoTextView boldRobotoTextView, BoldRobotoTextView boldRobotoTextView2,
      AppCompatButton button, LinearLayout layoutInfo, ImageView q1, ImageView q2, ImageView q3,
      RadioButton radio122, RadioButton radio182, RadioButton radio62, RadioGroup radioCity,
      RadioButton radioFourYear, RadioGroup radioMonth, RadioButton radioMoscow,
      RadioButton radioOther, RadioButton radioTwoFourYear, RadioButton radioTwoYear,
      RadioGroup radioWork, SpanTextView textinfo, EditText u, TextInputLayout ulayout,
      EditText w, TextInputLayout wlayout, EditText y,
      TextInputLayout ylayout, EditText z, TextInputLayout zlayout) {
    // Must run first, as Java requires; ViewDataBinding keeps the root and component for its own
    // binding work.
    super(_bindingComponent, _root, _localFieldCount);
    this.ab = ab;
    this.ablayout = ablayout;
    this.backButton = backButton;
    this.boldRobotoTextView = boldRobotoTextView;
    this.boldRobotoTextView2 = boldRobotoTextView2;
    this.button = button;
    this.layoutInfo = layoutInfo;
    this.q1 = q1;
    this.q2 = q2;
    this.q3 = q3;
    this.radio122 = radio122;
    this.radio182 = radio182;
    this.radio62 = radio62;
    this.radioCity = radioCity;
    this.radioFourYear = radioFourYear;
    this.radioMonth = radioMonth;
    this.radioMoscow = radioMoscow;
    this.radioOther = radioOther;
    this.radioTwoFourYear = radioTwoFourYear;
    this.radioTwoYear = radioTwoYear;
    this.radioWork = radioWork;
    this.textinfo = textinfo;
    this.u = u;
    this.ulayout = ulayout;
    this.w = w;
    this.wlayout = wlayout;
    this.y = y;
    this.ylayout = ylayout;
    this.z = z;
    this.zlayout = zlayout;
  }

  /**
   * Abstract, like the other two setters; the annotation allows null, so a subclass must handle
   * clearing the variable.
   */
  public abstract void setCalcModel(@Nullable CalcLiveDataViewModel calcModel);

  @Nullable
  public CalcLiveDataViewModel getCalcModel() {
    return mCalcModel;
  }

  public abstract void setListeners(@Nullable RadioGroup.OnCheckedChangeListener Listeners);

  @Nullable
  public RadioGroup.OnCheckedChangeListener getListeners() {
    return mListeners;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Non-deprecated entry point that supplies DataBindingUtil's default component, so callers never
   * pass one.
   */
  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the binding already typed as
    // ActivityCalcBinding.
    return ViewDataBinding.<ActivityCalcBinding>inflateInternal(inflater, R.layout.activity_calc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves as the three-argument form with root null and attachToRoot false, so the inflated
    // view has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false directly rather than calling the overload above, with the same result.
    return ViewDataBinding.<ActivityCalcBinding>inflateInternal(inflater, R.layout.activity_calc, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, again with the default
   * component.
   */
  public static ActivityCalcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalcBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the general ViewDataBinding type, hence the cast; the
    // layout ID it receives is always R.layout.activity_calc.
    return (ActivityCalcBinding)bind(component, view, R.layout.activity_calc);
  }
}
