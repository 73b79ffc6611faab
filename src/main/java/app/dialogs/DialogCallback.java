package app.dialogs;

import android.content.Intent;

/**
 * The host of a download-manager dialog (context menu, bookmark editor) receives the dialog's
 * outcome through this: the data the user chose and how the dialog closed.
 */
public interface DialogCallback {

    void onDialogResult(Intent data, ResultCode resultCode);

    /** How a dialog closed. */
    enum ResultCode {
        OK,
        /** Closed by the back key, with nothing chosen. */
        BACK
    }
}
