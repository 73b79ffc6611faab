/*
 * Handles a pick in the quality dialog: it closes the dialog, opens the download options for the
 * URL of the resolved link at the picked position, and logs that URL at debug level. The raw
 * qualities list is cast element by element to the resolved link type.
 */
package app.ui.list;

import android.app.Dialog;


import logging.AppLogger;

import streams.StreamLink;

import java.util.ArrayList;

public final class QualitySelectedListener implements QualityAdapter.QualitySelectListener {
    public final QualityCallback callback;
    public final Dialog dialog;
    public final StreamLink items;
    public final ArrayList qualities;

    public QualitySelectedListener(QualityCallback callback, Dialog dialog, StreamLink items, ArrayList qualities) {
        this.callback = callback;
        this.dialog = dialog;
        this.items = items;
        this.qualities = qualities;
    }

    @Override
    public void onServerSelected(int position) {
        dialog.dismiss();
        DownloadAdapter.DownloadViewHolder.showDownloadOptions(callback.parent, items,
                ((app.links.StreamLink) qualities.get(position)).url);
        AppLogger.tree.debug(((app.links.StreamLink) qualities.get(position)).url, new Object[0]);
    }
}
