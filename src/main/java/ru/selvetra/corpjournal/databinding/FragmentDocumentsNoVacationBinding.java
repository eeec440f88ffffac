/*
 * Declares the view references and bindable variables for the fragment_documents_no_vacation
 * layout, plus the static factories that inflate or bind it. A concrete subclass supplies the
 * three abstract setters and the binding logic. The getters here just return whatever those
 * setters last stored in the protected fields. The inflate overloads without a component delegate
 * to those that take DataBindingUtil.getDefaultComponent(), and both bind overloads end in the
 * superclass bind against the same layout id.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType;
import ru.selvetra.corpjournal.ui.hrdocuments.view.no_vacation.DocumentsNoVacationHandler;
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel;

public abstract class FragmentDocumentsNoVacationBinding extends ViewDataBinding {
  @NonNull
  public final BlackRobotoTextView blackRobotoTextView;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final AppCompatSpinner childSpinner;

  @NonNull
  public final RadioGroup documentType;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout layoutCounter;

  @NonNull
  public final RobotoTextView message;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RadioButton radioOriginal;

  @NonNull
  public final RadioButton radioScan;

  @NonNull
  public final AppCompatSpinner spinnerCount;

  @NonNull
  public final BoldRobotoTextView textView2;

  @Bindable
  protected DocumentsNoVacationHandler mHandler;

  @Bindable
  protected DocumentsViewModel mViewModel;

  @Bindable
  protected DocumentType mDocType;

  /**
   * _localFieldCount is passed straight to the superclass and tells it how many observable slots
   * to track; every view reference must already be resolved by the caller, because the fields are
   * final and non-null.
   */
  protected FragmentDocumentsNoVacationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlackRobotoTextView blackRobotoTextView, LinearLayout childLayout,
      AppCompatSpinner childSpinner, RadioGroup documentType, ImageView info,
      LinearLayout layoutCounter, RobotoTextView message, MaterialButton nextButton,
      RadioButton radioOriginal, RadioButton radioScan, AppCompatSpinner spinnerCount,
      BoldRobotoTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackRobotoTextView = blackRobotoTextView;
    this.childLayout = childLayout;
    this.childSpinner = childSpinner;
    this.documentType = documentType;
    this.info = info;
    this.layoutCounter = layoutCounter;
    this.message = message;
    this.nextButton = nextButton;
    this.radioOriginal = radioOriginal;
    this.radioScan = radioScan;
    this.spinnerCount = spinnerCount;
    this.textView2 = textView2;
  }

  /**
   * Abstract so the layout-specific subclass decides how storing a handler marks its views for
   * rebinding; getHandler returns null until a handler has been stored.
   */
  public abstract void setHandler(@Nullable DocumentsNoVacationHandler Handler);

  @Nullable
  public DocumentsNoVacationHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable DocumentsViewModel ViewModel);

  @Nullable
  public DocumentsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The document type is the third bindable variable, stored in mDocType by the subclass and read
   * back unchanged by getDocType.
   */
  public abstract void setDocType(@Nullable DocumentType DocType);

  @Nullable
  public DocumentType getDocType() {
    return mDocType;
  }

  @NonNull
  public static FragmentDocumentsNoVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsNoVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaches it only when attachToParent is
    // true, and returns the binding for the new root.
    return ViewDataBinding.<FragmentDocumentsNoVacationBinding>inflateInternal(inflater, R.layout.fragment_documents_no_vacation, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDocumentsNoVacationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsNoVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated root detached, with no layout parameters
    // taken from a parent.
    return ViewDataBinding.<FragmentDocumentsNoVacationBinding>inflateInternal(inflater, R.layout.fragment_documents_no_vacation, null, false, component);
  }

  public static FragmentDocumentsNoVacationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsNoVacationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_documents_no_vacation.
    return (FragmentDocumentsNoVacationBinding)bind(component, view, R.layout.fragment_documents_no_vacation);
  }
}
