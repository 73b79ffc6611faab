/*
 * Dialog button handler that dismisses the progress dialog held by the episode row's adapter,
 * doing nothing when that field is null.
 */
package app.episode;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final SeasonsAdapter.EpisodeViewHolder holder;

    public DismissClickListener(SeasonsAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog = holder.adapter.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
