/*
 * Gives typed access to the twelve ID-bearing views of the fragment_documents_child_benefit
 * layout. It also declares the three bindable variables that drive the layout: a
 * DocumentsChildBenefitHandler, a DocumentsViewModel and a DocumentType. The setters are abstract
 * because the subclass must register observers, set dirty bits and request a rebind when a
 * variable changes. The getters here return the protected m-fields that the subclass writes.
 * Instances are created through the static factories, which pass the layout resource to
 * ViewDataBinding; the overloads without a component delegate to the deprecated ones using
 * DataBindingUtil.getDefaultComponent().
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
import ru.selvetra.corpjournal.ui.hrdocuments.view.child_benefit.DocumentsChildBenefitHandler;
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel;

public abstract class FragmentDocumentsChildBenefitBinding extends ViewDataBinding {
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
  protected DocumentType mDocType;

  /**
   * Source of the spinner lists, the selected document type and the click actions.
   */
  @Bindable
  protected DocumentsChildBenefitHandler mHandler;

  /**
   * Source of the progress flag and the error text; the error is also written back from the
   * message view.
   */
  @Bindable
  protected DocumentsViewModel mViewModel;

  /**
   * Parameters follow the field order. The subclass casts each one from its slot in the bindings
   * array, so a slot mismatch would fail with a ClassCastException at construction.
   */
  protected FragmentDocumentsChildBenefitBinding(Object _bindingComponent, View _root,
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
   * The shown subclass stores the value and schedules a rebind without observing it, so changes
   * made inside the DocumentType object are not tracked.
   */
  public abstract void setDocType(@Nullable DocumentType docType);

  @Nullable
  public DocumentType getDocType() {
    return mDocType;
  }

  /**
   * The shown subclass also observes the handler, so later property notifications from it refresh
   * the spinners, radio group and counter without calling this again.
   */
  public abstract void setHandler(@Nullable DocumentsChildBenefitHandler handler);

  @Nullable
  public DocumentsChildBenefitHandler getHandler() {
    return mHandler;
  }

  /**
   * The shown subclass observes the view model, so progress and error notifications update the
   * progress bar, error text and panel visibility.
   */
  public abstract void setViewModel(@Nullable DocumentsViewModel viewModel);

  @Nullable
  public DocumentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDocumentsChildBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsChildBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsChildBenefitBinding>inflateInternal(inflater, R.layout.fragment_documents_child_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentsChildBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsChildBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentDocumentsChildBenefitBinding>inflateInternal(inflater, R.layout.fragment_documents_child_benefit, null, false, component);
  }

  public static FragmentDocumentsChildBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsChildBenefitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_documents_child_benefit layout.
    return (FragmentDocumentsChildBenefitBinding)bind(component, view, R.layout.fragment_documents_child_benefit);
  }
}
