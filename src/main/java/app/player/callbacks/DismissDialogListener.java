/*
 * Closes the player's progress dialog when the button this listener is attached to is pressed;
 * which is ignored, and nothing happens when the player has no progress dialog.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final EasyPlexMainPlayer player;

    public DismissDialogListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Dialog progressDialog = player.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
