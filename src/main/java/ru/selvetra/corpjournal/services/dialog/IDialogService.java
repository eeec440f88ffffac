/*
 * Declares how to show the user an error or a message.
 */
package ru.selvetra.corpjournal.services.dialog;

public interface IDialogService {
    void showError(String message);
    void showMessage(String message);
}
