package ads;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Closes the player's progress dialog if one exists, whichever button was pressed. The dialog
 * argument itself is not used.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {

    public final MoviePlayerAdapter player;

    public CancelDialogListener(MoviePlayerAdapter player) {
        this.player = player;
    }

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog the dialog that received the click
     * @param which  the button that was clicked (ex.
     *               {@link DialogInterface#BUTTON_POSITIVE}) or the position
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Dialog dialog1 = this.player.progressDialog;
        if (dialog1 != null) {
            dialog1.dismiss();
        }
    }
}
