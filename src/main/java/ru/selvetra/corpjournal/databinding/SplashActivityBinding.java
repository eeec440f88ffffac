/*
 * Declares the typed binding for the splash_activity layout, which has no bound views or variables
 * beyond the root. Every factory method ends in inflateInternal or in the base bind lookup keyed
 * on splash_activity. The overloads without a component use DataBindingUtil's default component,
 * and the deprecated ones take the component as a plain Object.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
    /**
     * Only the local field count is passed on; the concrete subclass gives 0.
     */
    protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent of the
        // inflated layout.
        return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root stays detached.
        return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
    }

    @NonNull
    public static SplashActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is splash_activity.
        return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
    }
}
