/*
 * Shows text to the user as toasts built from the stored Context; errors use the short toast
 * duration and ordinary messages the long one.
 */
package ru.selvetra.corpjournal.services.dialog;

import android.content.Context;
import android.widget.Toast;

class DialogService implements IDialogService {

    private final Context context;

    public DialogService(Context context) {
        this.context = context;
    }

    @Override
    public void showError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

}
