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

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType;
import ru.selvetra.corpjournal.ui.hrdocuments.view.work_book.DocumentsWorkBookHandler;
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel;

/**
 * Holds the views of fragment_documents_work_book that have ids, plus the handler, view model and
 * document type that the layout binds. The concrete subclass decides which of these variables it
 * observes.
 */
public abstract class FragmentDocumentsWorkBookBinding extends ViewDataBinding {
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
    public final RadioButton radioOriginal;
    @NonNull
    public final RadioButton radioScan;
    @NonNull
    public final AppCompatSpinner spinnerCount;
    @Bindable
    protected DocumentsWorkBookHandler mHandler;
    @Bindable
    protected DocumentsViewModel mViewModel;
    @Bindable
    protected DocumentType mDocType;

    /**
     * _localFieldCount is the number of observable slots the subclass registers through
     * updateRegistration.
     */
    protected FragmentDocumentsWorkBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BlackRobotoTextView blackRobotoTextView, RadioGroup documentType, LinearLayout layoutCounter
        , RobotoTextView message, MaterialButton nextButton, RadioButton radioOriginal, RadioButton radioScan
        , AppCompatSpinner spinnerCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackRobotoTextView = blackRobotoTextView;
        this.documentType = documentType;
        this.layoutCounter = layoutCounter;
        this.message = message;
        this.nextButton = nextButton;
        this.radioOriginal = radioOriginal;
        this.radioScan = radioScan;
        this.spinnerCount = spinnerCount;
    }
    public abstract void setHandler(@Nullable DocumentsWorkBookHandler handler);
    @Nullable
    public DocumentsWorkBookHandler getHandler() {
        return mHandler;
    }
    public abstract void setViewModel(@Nullable DocumentsViewModel ViewModel);
    @Nullable
    public DocumentsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setDocType(@Nullable DocumentType DocType);
    @Nullable
    public DocumentType getDocType() {
        return mDocType;
    }
    @NonNull
    public static FragmentDocumentsWorkBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking error to Data Binding
     * Library when this method is used in the other modules that doesn't have data
     * binding enabled.
     */
    @NonNull
    @Deprecated
    public static FragmentDocumentsWorkBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The cast holds only because this layout id always produces this binding type.
        return (FragmentDocumentsWorkBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_documents_work_book, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentDocumentsWorkBookBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking error to Data Binding
     * Library when this method is used in the other modules that doesn't have data
     * binding enabled.
     */
    @NonNull
    @Deprecated
    public static FragmentDocumentsWorkBookBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDocumentsWorkBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_documents_work_book, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDocumentsWorkBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking error to Data Binding
     * Library when this method is used in the other modules that doesn't have data
     * binding enabled.
     */
    @Deprecated
    public static FragmentDocumentsWorkBookBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds to an existing view hierarchy instead of inflating a new one.
        return (FragmentDocumentsWorkBookBinding)bind(bindingComponent, view, R.layout.fragment_documents_work_book);
    }
}
