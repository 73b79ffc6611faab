/*
 * After any edit, clears the error on the add-download dialog's urlLayout, whatever the new text
 * is. An error set elsewhere therefore disappears as soon as the user types; this watcher never
 * sets one.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher for the second text input layout to clear the error.
 */
public final class SecondErrorClearingWatcher implements TextWatcher {
    private final AddDownloadDialog owner;

    public SecondErrorClearingWatcher(AddDownloadDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence file, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence file, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable downloadUrlInput) {
        AddDownloadDialog dialog = this.owner;
        dialog.binding.urlLayout.setErrorEnabled(false);
        dialog.binding.urlLayout.setError(null);
    }
}
