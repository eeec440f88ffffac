/*
 * Holds the inflated content_holiday layout, whose only exposed view is its ConstraintLayout root;
 * no children are resolved.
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
 * A view Binding object class for the {@link ru.selvetra.corpjournal.R.layout#content_holiday} layout file.
 */
public final class ContentHolidayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ContentHolidayBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("HardCodedStringLiteral")
    public static ContentHolidayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("HardCodedStringLiteral")
    public static ContentHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only provides layout params. Attaching is done next,
        // and only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.content_holiday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings({"HardCodedStringLiteral", "PrivateApi"})
    public static ContentHolidayBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A null view fails here with the message "rootView"; a non-ConstraintLayout root fails
        // the cast.
        return new ContentHolidayBinding((ConstraintLayout) rootView);
    }
}
