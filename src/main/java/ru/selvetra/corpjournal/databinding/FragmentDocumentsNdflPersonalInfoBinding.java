/*
 * Declares the binding for the personal-info layout: it holds the approve button, the cancel
 * button and the message view, plus the handler and view-model variables. Subclasses implement the
 * abstract setters and the rebinding. The static inflate and bind overloads all resolve to the
 * fragment_documents_ndfl_personal_info layout, and the overloads without a component use the
 * default one from DataBindingUtil.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;
import ru.selvetra.corpjournal.ui.hrdocuments.view.main.DocumentsPersonalInfoHandler;
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel;

public abstract class FragmentDocumentsNdflPersonalInfoBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton approveButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final RobotoTextView message;

    @Bindable
    protected DocumentsPersonalInfoHandler mHandler;

    @Bindable
    protected DocumentsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, and the views
     * arrive already resolved.
     */
    protected FragmentDocumentsNdflPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton approveButton, Button cancelButton, RobotoTextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approveButton = approveButton;
        this.cancelButton = cancelButton;
        this.message = message;
    }

    public abstract void setHandler(@Nullable DocumentsPersonalInfoHandler handler);

    @Nullable
    public DocumentsPersonalInfoHandler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable DocumentsViewModel viewModel);

    @Nullable
    public DocumentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDocumentsNdflPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentsNdflPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only measured against
        // it.
        return ViewDataBinding.<FragmentDocumentsNdflPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_documents_ndfl_personal_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDocumentsNdflPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentsNdflPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the inflated root view gets no layout params from a container and is
        // not attached.
        return ViewDataBinding.<FragmentDocumentsNdflPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_documents_ndfl_personal_info, null, false, component);
    }

    public static FragmentDocumentsNdflPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDocumentsNdflPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast relies on that view coming from this layout.
        return (FragmentDocumentsNdflPersonalInfoBinding)bind(component, view, R.layout.fragment_documents_ndfl_personal_info);
    }
}
