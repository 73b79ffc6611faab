/*
 * Dismisses the player's progress dialog when a dialog button is pressed. The dialog is read from
 * the player at click time, not when the listener is built.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public DismissDialogListener2(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Dialog progressDialog = player.progressDialog;
        // progressDialog may be null, and then the click does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
