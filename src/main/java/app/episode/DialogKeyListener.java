/*
 * Back-key handler for dialogs. When the back key is released, it dismisses its dialog and reports
 * the event as consumed, and any other key passes through. The mode only labels the caller,
 * because both branches run the same check.
 */
package app.episode;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    private final int mode;
    private final Dialog dialog;

    public DialogKeyListener(Dialog dialog, int m) {
        this.mode = m;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(android.content.DialogInterface dialogInterface,
                               int keyCode, android.view.KeyEvent keyEvent) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        int i;
        switch (mode) {
            case 0: // mini play dialog

                // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the release
                // dismisses the dialog. The key press itself returns false and gets the dialog's
                // normal handling.
                if (keyCode == 4 && keyEvent.getAction() == 1) {
                    dialog.dismiss();
                    i = 1;
                } else {
                    i = 0;
                }
                return i != 0;

            default: // SerieDetails episodes dialog

                if (keyCode == 4 && keyEvent.getAction() == 1) {
                    dialog.dismiss();
                    i = 1;
                } else {
                    i = 0;
                }
                return i != 0;
        }
    }
}
