/*
 * Abstract data-binding class for the fragment_documents_menu layout. It exposes one view,
 * progressBar3, and declares three bindable variables: a task, a menu handler and a documents view
 * model. A concrete subclass implements the setters for these variables. The static inflate
 * methods build the layout through ViewDataBinding.inflateInternal, and bind attaches to a view
 * that is already inflated; both return the binding instance that the data binding library
 * associates with this layout.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentTask;
import ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsMainMenuHandler;
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel;

public abstract class FragmentDocumentsMenuBinding extends ViewDataBinding {
  /**
   * This is the only view of the layout exposed to callers; the implementation keeps the other
   * views private.
   */
  @NonNull
  public final ProgressBar progressBar3;

  /**
   * The bindable variables are protected so that subclass setters can store them. The getters
   * below return whatever was last set, which is null until a setter runs.
   */
  @Bindable
  protected DocumentTask mTask;

  @Bindable
  protected DocumentsMainMenuHandler mHandler;

  @Bindable
  protected DocumentsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable variables the subclass will register
   * for change callbacks.
   */
  protected FragmentDocumentsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar3 = progressBar3;
  }

  /**
   * The setter is abstract so that the implementing class can mark its own dirty flag and schedule
   * a rebind when the value changes.
   */
  public abstract void setTask(@Nullable DocumentTask task);

  @Nullable
  public DocumentTask getTask() {
    return mTask;
  }

  public abstract void setHandler(@Nullable DocumentsMainMenuHandler handler);

  @Nullable
  public DocumentsMainMenuHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable DocumentsViewModel viewModel);

  @Nullable
  public DocumentsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This form uses the default binding component, and attachToRoot behaves as in LayoutInflater:
   * the view is added to root only when it is true.
   */
  @NonNull
  public static FragmentDocumentsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to avoid 
   * compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static FragmentDocumentsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsMenuBinding>inflateInternal(inflater, R.layout.fragment_documents_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to avoid 
   * compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static FragmentDocumentsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and no attachment, so no layout params from a parent are
    // applied.
    return ViewDataBinding.<FragmentDocumentsMenuBinding>inflateInternal(inflater, R.layout.fragment_documents_menu, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from fragment_documents_menu.
   */
  public static FragmentDocumentsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to avoid 
   * compile time dependencies.
   */
  @Deprecated
  public static FragmentDocumentsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class for this layout, which is why
    // the cast to this type holds.
    return (FragmentDocumentsMenuBinding)bind(component, view, R.layout.fragment_documents_menu);
  }
}
