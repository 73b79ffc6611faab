/*
 * Turns the back key into a BACK result on the bookmark dialog fragment and consumes the key.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import app.dialogs.DialogCallback;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final BookmarkDialogFragment host;

    public BackKeyListener(BookmarkDialogFragment bookmarkDialogFragment) {
        this.host = bookmarkDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        BookmarkDialogFragment bookmarkDialogFragment = this.host;
        boolean z = false;
        // 4 = KEYCODE_BACK, 0 = ACTION_DOWN
        if (i == 4) {
            if (keyEvent.getAction() == 0) {
                Intent intent = new Intent();
                DialogCallback.ResultCode eventType = DialogCallback.ResultCode.BACK;
                bookmarkDialogFragment.sendResult(intent, eventType);
            }
            // Both the down and up back events return true, so the dialog's own back handling
            // never runs. The result is sent only once, on the down event.
            z = true;
        }
        return z;
    }
}
