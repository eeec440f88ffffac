/*
 * Declares the data-binding holder for the custom_day layout: a day label, a FrameLayout root, and
 * a row with start and end times. Concrete construction is left to a subclass. The static inflate
 * and bind overloads all route through ViewDataBinding helpers, using either the default binding
 * component or one the caller supplies.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public abstract class CustomDayBinding extends ViewDataBinding {
    @NonNull
    public final TextView day;

    @NonNull
    public final FrameLayout parent;

    @NonNull
    public final TextView timeEnd;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final TextView timeStart;
    
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already resolved.
     */
    protected CustomDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView day, FrameLayout parent, TextView timeEnd, LinearLayout timeLayout,
            TextView timeStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.parent = parent;
        this.timeEnd = timeEnd;
        this.timeLayout = timeLayout;
        this.timeStart = timeStart;
    }

    @NonNull
    public static CustomDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component from DataBindingUtil, then delegates to the overload that
        // takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates custom_day and returns the binding the data-binding library
        // creates for that layout, cast to this type.
        return ViewDataBinding.<CustomDayBinding>inflateInternal(inflater, R.layout.custom_day, root, attachToRoot, component);
    }

    @NonNull
    public static CustomDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the root gets no parent layout params.
        return ViewDataBinding.<CustomDayBinding>inflateInternal(inflater, R.layout.custom_day, null, false, component);
    }

    @NonNull
    public static CustomDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomDayBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view. The cast assumes the view was
        // inflated from custom_day.
        return (CustomDayBinding)bind(component, view, R.layout.custom_day);
    }
}
