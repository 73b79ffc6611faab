/*
 * Dialog button handler that closes the progress dialog kept by the episode adapter enclosing the
 * view holder; when no progress dialog exists the click does nothing.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder viewHolder;

    public DismissListener(EpisodesAdapter.EpisodeViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Dialog dialog = viewHolder.getOuter().progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
