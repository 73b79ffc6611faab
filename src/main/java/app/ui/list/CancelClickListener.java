/*
 * Dialog button handler that closes the download adapter's progress dialog, reached through the
 * stored holder, and does nothing when none is set; the clicked dialog and button are ignored.
 */
package app.ui.list;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder holder;

    public CancelClickListener(DownloadAdapter.DownloadViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (holder.outer().progressDialog != null) {
            holder.outer().progressDialog.dismiss();
        }
    }
}
