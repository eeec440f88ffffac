/*
 * Holds the view references of the item_hr layout (an image, a thin-font title and the parent
 * LinearLayout) and provides static factories for the binding. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those hand
 * R.layout.item_hr to the base inflateInternal or bind helper, and the concrete subclass finds the
 * views.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.ThinRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView;

public abstract class ItemHrBinding extends ViewDataBinding {

    @NonNull
    public final NORImageView hrImage;

    @NonNull
    public final ThinRobotoTextView hrTitle;

    @NonNull
    public final LinearLayout parent;

    /**
     * Receives views already located by the subclass and passes the local field count to the base
     * class unchanged.
     */
    protected ItemHrBinding(Object _bindingComponent, View _root, int _localFieldCount, NORImageView hrImage,
            ThinRobotoTextView hrTitle, LinearLayout parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hrImage = hrImage;
        this.hrTitle = hrTitle;
        this.parent = parent;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters; the caller decides where
     * to add the view.
     */
    @NonNull
    public static ItemHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view already inflated from item_hr instead of creating a new one.
     */
    public static ItemHrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHrBinding>inflateInternal(inflater, R.layout.item_hr, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHrBinding>inflateInternal(inflater, R.layout.item_hr, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemHrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a general binding, so the result is cast to ItemHrBinding.
        return (ItemHrBinding)bind(bindingComponent, view, R.layout.item_hr);
    }
}
