/*
 * Alert-dialog button handler that closes the loading dialog of the activity reached through the
 * owning task; the clicked dialog and button index are ignored.
 */
package app.stream;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final ResolverTaskCallback owner;

    public DismissDialogClickListener(ResolverTaskCallback resolverTaskCallback) {
        this.owner = resolverTaskCallback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog = this.owner.task.activity.loadingDialog;
        // A null loadingDialog is skipped, so the click does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
