package com.pelvozo.apkmasr.ui.seriedetails;

import android.content.DialogInterface;

/**
 * The wait dialog's cancel button while an episode's link resolves: it closes the dialog and
 * drops the resolver's listener, so a late result plays nothing.
 */
public final class CancelResolveListener implements DialogInterface.OnClickListener {
    public final SerieDetailsActivity.StreamHandler handler;

    public CancelResolveListener(SerieDetailsActivity.StreamHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        handler.activity.linkResolver.callback = null;
    }
}
