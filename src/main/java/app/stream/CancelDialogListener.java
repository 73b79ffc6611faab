/*
 * Dialog button handler that dismisses the parent task's activity dialog when one is set; the
 * dialog argument and the button index are not read.
 */
package app.stream;

import android.app.Dialog;
import android.content.DialogInterface;

public final class CancelDialogListener
        implements DialogInterface.OnClickListener {
    public final DownloadCodesDeepAlt parentAction;

    public CancelDialogListener(DownloadCodesDeepAlt downloadCodesDeep) {
        this.parentAction = downloadCodesDeep;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface,
                              int i) {
        Dialog dialog = parentAction.task.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
