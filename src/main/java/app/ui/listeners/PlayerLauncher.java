package app.ui.listeners;

import android.view.View;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import media.DownloadItem;
import media.MediaItem2;

/**
 * The play button of a details screen's "continue watching" row; kind picks the screen. Kind 0
 * (and any other): the anime screen plays the watched record again from where it stopped.
 */
public final class PlayerLauncher implements View.OnClickListener {
    public final int kind;
    public final AnimeDetailsActivity activity;
    public final MediaItem2 media;
    public final DownloadItem item;

    public PlayerLauncher(int kind, AnimeDetailsActivity activity, MediaItem2 media, DownloadItem item) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        activity.startPlayback(item, media);
    }
}
