package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ui.list.DownloadAdapter;
import streams.StreamLink;

/**
 * The in-app choice of the download options dialog (kind 1, the only one): the link is downloaded
 * by the app's own download manager and the dialog closes.
 */
public final class DownloadOptionListener implements View.OnClickListener {
    public final int kind;
    public final DownloadAdapter.DownloadViewHolder holder;
    public final StreamLink item;
    public final Dialog dialog;

    public DownloadOptionListener(int kind, DownloadAdapter.DownloadViewHolder holder, StreamLink item, Dialog dialog) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        holder.startDownload(item, item.getLink());
        dialog.dismiss();
    }
}
