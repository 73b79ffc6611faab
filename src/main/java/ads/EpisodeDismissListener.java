package ads;

import android.content.DialogInterface;

/**
 * Cancel button of the wait dialog that the player's episode list shows while a server's link is
 * resolved: closes the adapter's progress dialog. The resolver may still answer afterwards.
 */
public final class EpisodeDismissListener implements DialogInterface.OnClickListener {
    public final EpisodeListAdapter.EpisodeViewHolder holder;

    public EpisodeDismissListener(EpisodeListAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (holder.adapter.progressDialog != null) {
            holder.adapter.progressDialog.dismiss();
        }
    }
}
