/*
 * Declares the abstract binding for the fragment_documents_ndfl layout. Public final fields expose
 * the layout's views, and protected bindable fields hold the DocumentType, DocumentsNdflHandler
 * and DocumentsViewModel, whose setters subclasses must supply. The static inflate and bind
 * methods go through ViewDataBinding and DataBindingUtil, which build the concrete binding for
 * that layout id. The overloads without a component pass the default DataBindingComponent.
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

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType;
import ru.selvetra.corpjournal.ui.hrdocuments.view.ndfl.DocumentsNdflHandler;
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel;

/**
 * The constructor is protected and the setters are abstract, so callers obtain instances through
 * inflate or bind.
 */
public abstract class FragmentDocumentsNdflBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutCounter;
    @NonNull
    public final RobotoTextView message;
    /**
     * Typed with a RobotoTextView from a different package than the imported one used for message.
     */
    @NonNull
    public final ru.dranerex.auth.text.RobotoTextView nalogText;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioOriginal;
    @NonNull
    public final RadioButton radioScan;
    @NonNull
    public final AppCompatSpinner spinnerCount;
    @NonNull
    public final AppCompatSpinner spinnerEnd;
    @NonNull
    public final AppCompatSpinner spinnerStart;
    /**
     * Returned by the getters below; the subclass setters assign them.
     */
    @Bindable
    protected DocumentType mDocType;
    @Bindable
    protected DocumentsNdflHandler mHandler;
    @Bindable
    protected DocumentsViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable variable slots the subclass uses;
     * the view arguments are stored exactly as passed.
     */
    protected FragmentDocumentsNdflBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutCounter, RobotoTextView message, ru.dranerex.auth.text.RobotoTextView nalogText,
        MaterialButton nextButton, RadioGroup radioGroup, RadioButton radioOriginal, RadioButton radioScan,
        AppCompatSpinner spinnerCount, AppCompatSpinner spinnerEnd, AppCompatSpinner spinnerStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCounter = layoutCounter;
        this.message = message;
        this.nalogText = nalogText;
        this.nextButton = nextButton;
        this.radioGroup = radioGroup;
        this.radioOriginal = radioOriginal;
        this.radioScan = radioScan;
        this.spinnerCount = spinnerCount;
        this.spinnerEnd = spinnerEnd;
        this.spinnerStart = spinnerStart;
    }

    public DocumentType getDocType() {
        return mDocType;
    }

    /**
     * Subclasses implement these so that assigning a variable also schedules a rebind of the views
     * that depend on it.
     */
    public abstract void setDocType(@Nullable DocumentType DocType);

    public DocumentsNdflHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable DocumentsNdflHandler Handler);

    public DocumentsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DocumentsViewModel ViewModel);

    /**
     * A non-null root with attachToRoot false lets the parent supply layout parameters without
     * adding the inflated view to it.
     */
    @NonNull
    public static FragmentDocumentsNdflBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static FragmentDocumentsNdflBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDocumentsNdflBinding>inflateInternal(inflater, R.layout.fragment_documents_ndfl, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static FragmentDocumentsNdflBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDocumentsNdflBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDocumentsNdflBinding>inflateInternal(inflater, R.layout.fragment_documents_ndfl, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_documents_ndfl instead of inflating a new one.
     */
    @NonNull
    public static FragmentDocumentsNdflBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDocumentsNdflBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id passed here resolves to a subclass of this
        // binding.
        return (FragmentDocumentsNdflBinding)bind(component, view, R.layout.fragment_documents_ndfl);
    }
}
