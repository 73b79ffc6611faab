/*
 * Handles the with1DM option of the download options dialog: it passes the stored URL, with the
 * adapter's context, media and prefs, to Tools.startExternalDownload, then dismisses the dialog.
 */
package app.ui.list;

import android.app.Dialog;
import android.view.View;

import util.Tools;

public final class DownloadClickListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final String link;
    public final Dialog dialog;

    public DownloadClickListener(DownloadAdapter.DownloadViewHolder holder, String link, Dialog dialog) {
        this.holder = holder;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Tools.startExternalDownload(holder.outer().context, link, holder.outer().media, holder.outer().prefs, null, false);
        dialog.dismiss();
    }
}
