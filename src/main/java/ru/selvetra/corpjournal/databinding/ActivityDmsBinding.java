/*
 * Declares the typed base for the DMS screen's data binding: a nav host fragment container view
 * and a bindable NewsViewModel field that a subclass fills through setViewModel. The static
 * inflate and bind methods hand the activity_dms layout to the data binding library and cast the
 * binding it returns to this type. The overloads without a component supply DataBindingUtil's
 * default component.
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

public abstract class ActivityDmsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostFragment;
    /**
     * Protected, so subclasses write it and callers read it through getViewModel.
     */
    @Bindable
    protected ru.selvetra.corpjournal.ui.news.NewsViewModel mViewModel;

    protected ActivityDmsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView navHostFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = navHostFragment;
    }

    public ru.selvetra.corpjournal.ui.news.NewsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ru.selvetra.corpjournal.ui.news.NewsViewModel ViewModel);

    @NonNull
    public static ActivityDmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates a new view tree from activity_dms and attaches it to root only when
        // attachToRoot is true.
        return (ActivityDmsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_dms, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDmsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_dms, null, false, component);
    }
    @NonNull
    public static ActivityDmsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDmsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating a new one, with activity_dms as the
        // expected layout.
        return (ActivityDmsBinding)bind(component, view, R.layout.activity_dms);
    }
}
