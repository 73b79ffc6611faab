package dialoghelpers;

import android.app.Dialog;

/**
 * Holds the dialog the player screen shows over the video (premium notice, loading); hide()
 * closes it before an episode plays. With no dialog shown, hide() does nothing.
 */
public final class DialogHelper {
    public Dialog dialog;

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
