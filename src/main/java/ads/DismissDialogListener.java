package ads;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Dialog button handler that closes the player's progress dialog. A null dialog is skipped.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final MoviePlayerAdapter player;

    public DismissDialogListener(MoviePlayerAdapter player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Dialog dialog1 = this.player.progressDialog;
        if (dialog1 != null) {
            dialog1.dismiss();
        }
    }
}
