/*
 * Declares the views and bindable variables of a social-security documents layout, along with
 * static methods that inflate or bind that layout. A concrete subclass supplies the setters, while
 * the getters return the fields those setters store. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType;
import ru.selvetra.corpjournal.ui.hrdocuments.view.social_security.DocumentsSocialSecurityHandler;
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel;

public abstract class FragmentDocumentsSocialSecurityBinding extends ViewDataBinding {
  @NonNull
  public final BlackRobotoTextView blackRobotoTextView;

  @NonNull
  public final RadioGroup documentType;

  @NonNull
  public final LinearLayout layoutCounter;

  @NonNull
  public final RobotoTextView message;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RadioGroup radioGroupVacation;

  @NonNull
  public final RadioButton radioMonth1;

  @NonNull
  public final RadioButton radioMonth2;

  @NonNull
  public final RadioButton radioMonth3;

  @NonNull
  public final RadioButton radioOriginal;

  @NonNull
  public final RadioButton radioScan;

  @NonNull
  public final AppCompatSpinner spinnerCount;

  /**
   * Protected so the implementing subclass can store the handler in its setter; getHandler returns
   * it unchanged.
   */
  @Bindable
  protected DocumentsSocialSecurityHandler mHandler;

  @Bindable
  protected DocumentsViewModel mViewModel;

  @Bindable
  protected DocumentType mDocType;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass will register;
   * the view arguments come from the mapped layout and are kept as they are.
   */
  protected FragmentDocumentsSocialSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlackRobotoTextView blackRobotoTextView, RadioGroup documentType,
      LinearLayout layoutCounter, RobotoTextView message, MaterialButton nextButton,
      RadioGroup radioGroupVacation, RadioButton radioMonth1, RadioButton radioMonth2,
      RadioButton radioMonth3, RadioButton radioOriginal, RadioButton radioScan,
      AppCompatSpinner spinnerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackRobotoTextView = blackRobotoTextView;
    this.documentType = documentType;
    this.layoutCounter = layoutCounter;
    this.message = message;
    this.nextButton = nextButton;
    this.radioGroupVacation = radioGroupVacation;
    this.radioMonth1 = radioMonth1;
    this.radioMonth2 = radioMonth2;
    this.radioMonth3 = radioMonth3;
    this.radioOriginal = radioOriginal;
    this.radioScan = radioScan;
    this.spinnerCount = spinnerCount;
  }

  /**
   * The subclass implements this, usually storing the value and scheduling a rebind.
   */
  public abstract void setHandler(@Nullable DocumentsSocialSecurityHandler handler);

  @Nullable
  public DocumentsSocialSecurityHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable DocumentsViewModel viewModel);

  @Nullable
  public DocumentsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDocType(@Nullable DocumentType docType);

  @Nullable
  public DocumentType getDocType() {
    return mDocType;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentDocumentsSocialSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentsSocialSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the social-security documents layout by its resource id and returns the binding
    // created for it.
    return ViewDataBinding.<FragmentDocumentsSocialSecurityBinding>inflateInternal(inflater, ru.selvetra.corpjournal.R.layout.fragment_documents_social_security, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDocumentsSocialSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentsSocialSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDocumentsSocialSecurityBinding>inflateInternal(inflater, ru.selvetra.corpjournal.R.layout.fragment_documents_social_security, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDocumentsSocialSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentsSocialSecurityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for an already inflated view, using this layout's id to
    // choose the binding class.
    return (FragmentDocumentsSocialSecurityBinding)bind(bindingComponent, view, ru.selvetra.corpjournal.R.layout.fragment_documents_social_security);
  }
}
