package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * The decline button of the settings' GDPR dialog (app.ui.callbacks.DialogClickHandler kind 6): it
 * closes the dialog. kind is kept as the caller gives it; every kind does the same.
 */
public final class DeclineClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DeclineClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
