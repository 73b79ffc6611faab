/*
 * Button handler that closes the parent task's activity dialog if one is set. The dialog interface
 * passed in and the button index are not used, so any button dismisses the same stored dialog.
 */
package app.stream;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissDialogListener
        implements DialogInterface.OnClickListener {
    public final DownloadCodesDeepAlt parentAction;

    public DismissDialogListener(DownloadCodesDeepAlt downloadCodesDeep) {
        this.parentAction = downloadCodesDeep;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface,
                              int i) {
        DownloadCodes.DownloadCodesNested downloadClicked =
                parentAction.task;
        Dialog dialog = downloadClicked.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
