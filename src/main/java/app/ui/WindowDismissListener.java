/*
 * Dialog button handler that closes the loading dialog held by the cast callback's owner, doing
 * nothing when that dialog is null; the button index is ignored.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;

public final class WindowDismissListener implements DialogInterface.OnClickListener {
    public final CastPlayback.CastCallback castCallback;

    public WindowDismissListener(CastPlayback.CastCallback castCallback) {
        this.castCallback = castCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Dialog dialog = castCallback.owner.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
