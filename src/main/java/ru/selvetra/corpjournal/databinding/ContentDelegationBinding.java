/*
 * Wraps an inflated content_delegation layout whose root is a ConstraintLayout and exposes only
 * that root; no child views are looked up.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.selvetra.corpjournal.R;

/**
 * A view Binding object class for the {@link ru.selvetra.corpjournal.R.layout#content_delegation} layout file.
 */
public final class ContentDelegationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ContentDelegationBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("HardCodedStringLiteral")
    public static ContentDelegationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("HardCodedStringLiteral")
    public static ContentDelegationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params while attaching happens explicitly
        // below. With a null parent, attachToParent must be false or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.content_delegation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings({"HardCodedStringLiteral", "PrivateApi"})
    public static ContentDelegationBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // Fails fast on a null view. A root that is not a ConstraintLayout throws
        // ClassCastException at this cast.
        return new ContentDelegationBinding((ConstraintLayout) rootView);
    }
}
