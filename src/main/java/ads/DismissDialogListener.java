package ads;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Dialog button handler that closes the player's progress dialog, or the movies adapter's. A null
 * dialog is skipped; the null check also covers a tap before any dialog exists.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final MoviePlayerAdapter player;
    public final PlayerMoviesAdapter adapter;

    public DismissDialogListener(MoviePlayerAdapter player) {
        this.player = player;
        this.adapter = null;
    }

    public DismissDialogListener(PlayerMoviesAdapter moviesAdapter) {
        this.player = null;
        this.adapter = moviesAdapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Dialog dialog1 = player != null ? player.progressDialog : adapter.progressDialog;
        if (dialog1 != null) {
            dialog1.dismiss();
        }
    }
}
