/*
 * Wraps an inflated custom_month layout, exposing the root LinearLayout, also published as
 * calendar, plus name and time text views. inflate creates the tree and passes it to bind. bind
 * looks up name, then time, and throws with the resource name of whichever is missing first.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;
import ru.selvetra.corpjournal.ui.custom.text.BlackRobotoTextView;
import ru.selvetra.corpjournal.ui.custom.text.RobotoTextView;

/**
 * A view Binding object class for the {@link ru.selvetra.corpjournal.R.layout#custom_month} layout file.
 */
public final class CustomMonthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView; bind assigns both from the root.
     */
    @NonNull
    public final LinearLayout calendar;

    @NonNull
    public final BlackRobotoTextView name;

    @NonNull
    public final RobotoTextView time;

    private CustomMonthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout calendar,
            @NonNull BlackRobotoTextView name, @NonNull RobotoTextView time) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.name = name;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("HardCodedStringLiteral")
    public static CustomMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("HardCodedStringLiteral")
    public static CustomMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.custom_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings({"HardCodedStringLiteral", "PrivateApi"})
    public static CustomMonthBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Calendar is not looked up by id: it is the root itself, so it can only fail with
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout calendar = (LinearLayout) rootView;

            id = R.id.name;
            BlackRobotoTextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            RobotoTextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            return new CustomMonthBinding((LinearLayout) rootView, calendar, name, time);
        }
        // id still holds the failed lookup, so the message names either name or time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
