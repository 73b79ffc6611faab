package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import media.DownloadItem;
import media.MediaItem2;

/**
 * The "watch ads to play" button of the subscribe sheet (ClickHandler3 kind 0): the sheet closes
 * and the anime screen shows its rewarded ad, whose reward plays the episode. kind is the merged
 * listeners' case; the anime screen passes 0.
 */
public final class WatchAdsClickListener implements View.OnClickListener {

    public final AnimeDetailsActivity activity;
    public final DownloadItem source;
    public final MediaItem2 details;
    public final Dialog dialog;
    public final int kind;

    public WatchAdsClickListener(AnimeDetailsActivity activity, DownloadItem source, MediaItem2 details, Dialog dialog, int kind) {
        this.activity = activity;
        this.source = source;
        this.details = details;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.showAdmobAd(source, details);
    }
}
