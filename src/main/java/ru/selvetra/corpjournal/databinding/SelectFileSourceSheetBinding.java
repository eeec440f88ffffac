/*
 * Declares the typed binding for the file-source sheet layout. It holds the camera and gallery
 * text views and the PhotoDialog variable, and leaves storing and reacting to that variable to a
 * subclass. Every static inflate and bind method resolves to the select_file_source_sheet layout,
 * either through inflateInternal or through the base bind lookup. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.utils.PhotoDialog;
import ru.dranerex.auth.text.RobotoTextView;

public abstract class SelectFileSourceSheetBinding extends ViewDataBinding {
    @NonNull
    public final RobotoTextView fileSourceCamera;
    @NonNull
    public final RobotoTextView fileSourceGallery;
    @Bindable
    protected PhotoDialog mViewModel;

    protected SelectFileSourceSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RobotoTextView fileSourceCamera, RobotoTextView fileSourceGallery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileSourceCamera = fileSourceCamera;
        this.fileSourceGallery = fileSourceGallery;
    }

    public abstract void setViewModel(@Nullable PhotoDialog viewModel);

    @Nullable
    public PhotoDialog getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SelectFileSourceSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as passing the default component explicitly to the four-argument form below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectFileSourceSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectFileSourceSheetBinding>inflateInternal(inflater, R.layout.select_file_source_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static SelectFileSourceSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectFileSourceSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root is never attached and gets no layout params from a
        // parent.
        return ViewDataBinding.<SelectFileSourceSheetBinding>inflateInternal(inflater, R.layout.select_file_source_sheet, null, false, component);
    }

    @NonNull
    public static SelectFileSourceSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectFileSourceSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from select_file_source_sheet.
        return (SelectFileSourceSheetBinding)bind(component, view, R.layout.select_file_source_sheet);
    }
}
