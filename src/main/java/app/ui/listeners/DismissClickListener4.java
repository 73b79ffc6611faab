package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on a click. The id only tells the dialogs that use it apart (the home
 * page's notices, the report dialog, the player's exit dialog); every id dismisses.
 */
public final class DismissClickListener4 implements View.OnClickListener {
    public final Dialog dialog;
    public final int id;

    public DismissClickListener4(Dialog dialog, int id) {
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
