/*
 * Declares the typed view fields and bindable variables for the fragment_documents_work layout,
 * along with the static ways to get an instance. Each view field is final and set once by the
 * protected constructor from the views a concrete subclass passes in. The handler, document type
 * and view model sit in @Bindable fields whose setters are left abstract. The inflate overloads
 * inflate R.layout.fragment_documents_work through ViewDataBinding.inflateInternal, and bind wraps
 * a view that is already inflated; overloads without a component use DataBindingUtil's default
 * component.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType;
import ru.selvetra.corpjournal.ui.hrdocuments.view.work.DocumentsWorkHandler;
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel;

/**
 * Abstract, so callers obtain instances only through inflate or bind, which return a subclass for
 * this layout.
 */
public abstract class FragmentDocumentsWorkBinding extends ViewDataBinding {
  @NonNull
  public final BlackRobotoTextView blackRobotoTextView;

  @NonNull
  public final RadioGroup documentType;

  @NonNull
  public final LinearLayout layoutCounter;

  @NonNull
  public final ConstraintLayout layoutVacation;

  @NonNull
  public final RobotoTextView message;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RadioGroup radioGroupVacation;

  @NonNull
  public final RadioButton radioOriginal;

  @NonNull
  public final RadioButton radioScan;

  @NonNull
  public final RadioButton radioVacation1;

  @NonNull
  public final RadioButton radioVacation2;

  @NonNull
  public final AppCompatSpinner spinnerCount;

  @NonNull
  public final BoldRobotoTextView textView2;

  @NonNull
  public final LinearLayout vacation1Layout;

  @NonNull
  public final LinearLayout vacation2Layout;

  /**
   * This field is typed with the RobotoTextView from another package, so the name is fully
   * qualified. The short name already refers to the imported ru.selvetra.corpjournal class.
   */
  @NonNull
  public final ru.dranerex.auth.text.RobotoTextView vacation2SelectEnd;

  /**
   * Typed with the same other-package RobotoTextView as vacation2SelectEnd.
   */
  @NonNull
  public final ru.dranerex.auth.text.RobotoTextView vacation2SelectStart;

  @NonNull
  public final AppCompatSpinner vacationPeriodsSelectSpinner;

  @NonNull
  public final AppCompatCheckBox withPayment;

  @NonNull
  public final AppCompatCheckBox withVacation;

  /**
   * Written by the subclass setters and read by the getters below; the getters only return the
   * field and trigger no binding work.
   */
  @Bindable
  protected DocumentsWorkHandler mHandler;

  @Bindable
  protected DocumentType mDocType;

  @Bindable
  protected DocumentsViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * will register. Callers pass the views by position, so swapping two arguments of the same type
   * would silently bind the wrong view to a field.
   */
  protected FragmentDocumentsWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlackRobotoTextView blackRobotoTextView, RadioGroup documentType, LinearLayout layoutCounter,
      ConstraintLayout layoutVacation, RobotoTextView message, MaterialButton nextButton,
      RadioGroup radioGroupVacation, RadioButton radioOriginal, RadioButton radioScan,
      RadioButton radioVacation1, RadioButton radioVacation2, AppCompatSpinner spinnerCount,
      BoldRobotoTextView textView2, LinearLayout vacation1Layout, LinearLayout vacation2Layout,
      ru.dranerex.auth.text.RobotoTextView vacation2SelectEnd,
      ru.dranerex.auth.text.RobotoTextView vacation2SelectStart,
      AppCompatSpinner vacationPeriodsSelectSpinner, AppCompatCheckBox withPayment,
      AppCompatCheckBox withVacation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackRobotoTextView = blackRobotoTextView;
    this.documentType = documentType;
    this.layoutCounter = layoutCounter;
    this.layoutVacation = layoutVacation;
    this.message = message;
    this.nextButton = nextButton;
    this.radioGroupVacation = radioGroupVacation;
    this.radioOriginal = radioOriginal;
    this.radioScan = radioScan;
    this.radioVacation1 = radioVacation1;
    this.radioVacation2 = radioVacation2;
    this.spinnerCount = spinnerCount;
    this.textView2 = textView2;
    this.vacation1Layout = vacation1Layout;
    this.vacation2Layout = vacation2Layout;
    this.vacation2SelectEnd = vacation2SelectEnd;
    this.vacation2SelectStart = vacation2SelectStart;
    this.vacationPeriodsSelectSpinner = vacationPeriodsSelectSpinner;
    this.withPayment = withPayment;
    this.withVacation = withVacation;
  }

  /**
   * Left abstract so the concrete binding can record the change and schedule a rebind; getHandler
   * only reads the stored field.
   */
  public abstract void setHandler(@Nullable DocumentsWorkHandler Handler);

  @Nullable
  public DocumentsWorkHandler getHandler() {
    return mHandler;
  }

  public abstract void setDocType(@Nullable DocumentType DocType);

  @Nullable
  public DocumentType getDocType() {
    return mDocType;
  }

  public abstract void setViewModel(@Nullable DocumentsViewModel ViewModel);

  @Nullable
  public DocumentsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot behaves as in LayoutInflater, adding
   * the inflated tree to root when true.
   */
  @NonNull
  public static FragmentDocumentsWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsWorkBinding>inflateInternal(inflater, R.layout.fragment_documents_work, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout parameters are not
   * applied until the caller adds it to a parent.
   */
  @NonNull
  public static FragmentDocumentsWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsWorkBinding>inflateInternal(inflater, R.layout.fragment_documents_work, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_documents_work; the layout id tells the base
   * class which binding to build.
   */
  @NonNull
  public static FragmentDocumentsWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here is this binding's own layout.
    return (FragmentDocumentsWorkBinding)bind(component, view, R.layout.fragment_documents_work);
  }
}
