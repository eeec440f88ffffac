/*
 * Typed base for the HR documents screen's data binding. It exposes a back button, a title view
 * and a bindable DocumentsViewModel field that a subclass fills through setViewModel. Its static
 * inflate and bind methods pass the activity_documents layout to the data binding library and cast
 * the result to this type. The overloads without a component use DataBindingUtil's default
 * component.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public abstract class ActivityDocumentsBinding extends ViewDataBinding {
    @NonNull
    public final ru.selvetra.corpjournal.ui.custom.ui.NORImageView backButton;
    @NonNull
    public final ru.selvetra.corpjournal.ui.custom.text.Title title;
    /**
     * Protected, so subclasses write it and callers read it through getViewModel.
     */
    @Bindable
    protected ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel mViewModel;

    /**
     * _localFieldCount tells the base binding how many observed slots to reserve; the subclass
     * passes 1, for the view model.
     */
    protected ActivityDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.selvetra.corpjournal.ui.custom.ui.NORImageView backButton
        , ru.selvetra.corpjournal.ui.custom.text.Title title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.title = title;
    }

    public ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel ViewModel);

    @NonNull
    public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates a new view tree from activity_documents and attaches it to root only when
        // attachToRoot is true.
        return (ActivityDocumentsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_documents, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the other inflate, but with no parent and no attaching.
        return (ActivityDocumentsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_documents, null, false, component);
    }
    @NonNull
    public static ActivityDocumentsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating, with activity_documents as the
        // expected layout.
        return (ActivityDocumentsBinding)bind(component, view, R.layout.activity_documents);
    }
}
