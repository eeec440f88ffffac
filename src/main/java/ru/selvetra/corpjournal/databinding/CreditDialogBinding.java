/*
 * Holds typed references to a dialog's close button, two sum text views and five other text views
 * taken from an inflated credit_dialog layout. inflate builds the view tree and hands it to bind,
 * which resolves each id in turn and builds the holder. All fields are final and non-null once
 * construction succeeds; otherwise bind throws, naming the first missing view.
 */
package ru.selvetra.corpjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import ru.selvetra.corpjournal.R;
import ru.dranerex.auth.text.BoldRobotoTextView;
import ru.dranerex.auth.text.ThinRobotoTextView;

/**
 * A view Binding object class for the {@link ru.selvetra.corpjournal.R.layout#credit_dialog} layout file.
 */
public final class CreditDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton buttonClose;

    @NonNull
    public final BoldRobotoTextView sumMax;

    @NonNull
    public final BoldRobotoTextView sumMonth;

    @NonNull
    public final BoldRobotoTextView textView;

    @NonNull
    public final ThinRobotoTextView textView2;

    @NonNull
    public final ThinRobotoTextView textView3;

    @NonNull
    public final ThinRobotoTextView textView4;

    @NonNull
    public final BoldRobotoTextView textView5;

    private CreditDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buttonClose,
            @NonNull BoldRobotoTextView sumMax, @NonNull BoldRobotoTextView sumMonth,
            @NonNull BoldRobotoTextView textView, @NonNull ThinRobotoTextView textView2,
            @NonNull ThinRobotoTextView textView3, @NonNull ThinRobotoTextView textView4,
            @NonNull BoldRobotoTextView textView5) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.sumMax = sumMax;
        this.sumMonth = sumMonth;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("HardCodedStringLiteral")
    public static CreditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("HardCodedStringLiteral")
    public static CreditDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. Attaching happens below
        // when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.credit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings({"NullableProblems", "PrivateApi"})
    public static CreditDialogBinding bind(@NonNull View rootView) {
        // Holds the id tried last so the code after the block can name the view that was missing.
        int id;
        // Any failed lookup breaks out of this labelled block. Success returns from inside it, so
        // the code after the block runs only when a view is missing.
        missingId: {
            // Lookup order decides which id is reported when several are absent: the first one in
            // this sequence.
            id = R.id.buttonClose;
            AppCompatButton buttonClose = rootView.findViewById(id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.sumMax;
            BoldRobotoTextView sumMax = rootView.findViewById(id);
            if (sumMax == null) {
                break missingId;
            }

            id = R.id.sumMonth;
            BoldRobotoTextView sumMonth = rootView.findViewById(id);
            if (sumMonth == null) {
                break missingId;
            }

            id = R.id.textView;
            BoldRobotoTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            ThinRobotoTextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            ThinRobotoTextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            ThinRobotoTextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            BoldRobotoTextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type throws ClassCastException.
            return new CreditDialogBinding((LinearLayout) rootView, buttonClose, sumMax, sumMonth,
                    textView, textView2, textView3, textView4, textView5);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view by its id name, such as sumMax, not by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
