/*
 * Holds the view references of the item_filter_employee layout (a checkbox, an initials text and
 * the wrapping ConstraintLayout) and offers static ways to create the binding. The inflate and
 * bind overloads without a component supply DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those pass the layout id to the base inflateInternal or bind helpers,
 * and the concrete subclass locates the views.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public abstract class ItemFilterEmployeeBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView initials;

    @NonNull
    public final ConstraintLayout wrapper;

    /**
     * Called by the subclass with views already found in the layout; the local field count goes to
     * the base class unchanged.
     */
    protected ItemFilterEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox,
            TextView initials, ConstraintLayout wrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.initials = initials;
        this.wrapper = wrapper;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static ItemFilterEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFilterEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_filter_employee instead of inflating a new one.
     */
    public static ItemFilterEmployeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFilterEmployeeBinding>inflateInternal(inflater, R.layout.item_filter_employee, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemFilterEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFilterEmployeeBinding>inflateInternal(inflater, R.layout.item_filter_employee, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemFilterEmployeeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a general binding, so the result is cast to this layout's type.
        return (ItemFilterEmployeeBinding)bind(bindingComponent, view, R.layout.item_filter_employee);
    }
}
