/*
 * Clears the error on the add-download dialog's nameLayout after every edit, including an edit
 * that leaves the field empty. It never sets an error, so whatever code set that error must run
 * again to show it.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher for the first text input layout to clear the error.
 */
public final class ErrorClearingWatcher implements TextWatcher {
    private final AddDownloadDialog owner;

    public ErrorClearingWatcher(AddDownloadDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence textEntered, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence textEntered, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable similarFileNameInput) {
        AddDownloadDialog dialog = this.owner;
        dialog.binding.nameLayout.setErrorEnabled(false);
        dialog.binding.nameLayout.setError(null);
    }
}
