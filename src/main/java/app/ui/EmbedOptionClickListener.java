package app.ui;

import android.app.Dialog;
import android.view.View;

import app.stream.DownloadCodesDeep;
import app.stream.StreamResolverActivity.StreamResolverTask;
import media.DownloadItem;
import media.MediaItem2;

/**
 * The app's player entry of a history row's server sheet: the server picked plays in the app's
 * player, as the row plays it without the sheet, and the sheet closes.
 */
public final class EmbedOptionClickListener implements View.OnClickListener {

    public final DownloadCodesDeep owner;
    public final MediaItem2 movie;
    public final int index;
    public final DownloadItem item;
    public final Dialog dialog;

    public EmbedOptionClickListener(DownloadCodesDeep owner, MediaItem2 movie, int index, DownloadItem item, Dialog dialog) {
        this.owner = owner;
        this.movie = movie;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamResolverTask.startMediaPlayback(owner.task, movie, index, item, movie.getVideos().get(index).getLink());
        dialog.hide();
    }
}
