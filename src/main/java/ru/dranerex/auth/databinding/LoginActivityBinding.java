/*
 * Declares the typed binding for the login screen layout, whose only bound view is the FrameLayout
 * that holds fragments. The inflate and bind overloads all resolve to R.layout.login_activity. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which take an explicit component. The concrete view wiring is done by LoginActivityBindingImpl.
 */
package ru.dranerex.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.dranerex.auth.R;

public abstract class LoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;


    /**
     * _localFieldCount is the number of observable objects the subclass watches;
     * LoginActivityBindingImpl passes 0.
     */
    protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (LoginActivityBinding)inflateInternal(inflater, R.layout.login_activity, parent, attachToParent, _bindingComponent);
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (LoginActivityBinding)inflateInternal(inflater, R.layout.login_activity, null, false, _bindingComponent);
    }
    @NonNull
    public static LoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginActivityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (LoginActivityBinding)bind(_bindingComponent, view, R.layout.login_activity);
    }
}
