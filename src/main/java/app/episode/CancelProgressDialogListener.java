/*
 * Dismisses the owning SeasonsAdapter's shared progressDialog when this dialog button is pressed.
 * If no progress dialog has been created yet, the click does nothing.
 */
package app.episode;

import android.content.DialogInterface;

public final class CancelProgressDialogListener implements DialogInterface.OnClickListener {
    public final SeasonsAdapter owner;

    public CancelProgressDialogListener(SeasonsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.owner.progressDialog != null) {
            this.owner.progressDialog.dismiss();
        }

    }
}
