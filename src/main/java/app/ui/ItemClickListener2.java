/*
 * Plays one video of a media item's first episode when a row is tapped, then hides the picker
 * dialog. variant picks how holder is cast: 0 reaches a ReviewCodes and calls
 * AppUtils.openEpisodeLink, and any other value reaches a DownloadAdapter and calls
 * AppUtils.openEpisodeStream. Both pass that owner's context and settingsManager.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DownloadAdapter;
import streams.StreamGroup;
import streams.StreamLink;
import media.MediaItem2;
import seasons.SeasonItem;
import utils.AppUtils;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int variant;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem2 media;
    /**
     * Index into the videos of season 0, episode 0; for example position 2 selects the third video
     * of that first episode.
     */
    public final int position;
    public final Dialog dialog;

    public ItemClickListener2(RecyclerView.ViewHolder holder, MediaItem2 media, int position, Dialog dialog,
            int variant) {
        this.variant = variant;
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        Dialog dialog = this.dialog;
        int position = this.position;
        MediaItem2 media = this.media;
        RecyclerView.ViewHolder holder = this.holder;
        switch (variant) {
            case 0:
                {
                    ReviewCodes reviewCodes = ((ReviewCodes.ContentHandler) holder).owner;
                    // Requires at least one season, one episode in it, and more than position
                    // videos; otherwise get throws IndexOutOfBoundsException before the dialog is
                    // hidden.
                    AppUtils.openEpisodeLink(reviewCodes.context,
                            ((StreamLink) ((StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0))
                                    .getVideos().get(position)).getLink(),
                            (StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0),
                            reviewCodes.settingsManager);
                    dialog.hide();
                    return;
                }
            default:
                {
                    // holder must be a DownloadAdapter.ContentNavigatorHolder here, or the cast
                    // throws ClassCastException.
                    DownloadAdapter downloadAdapter = ((DownloadAdapter.ContentNavigatorHolder) holder).owner;
                    AppUtils.openEpisodeStream(downloadAdapter.context,
                            ((StreamLink) ((StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0))
                                    .getVideos().get(position)).getLink(),
                            (StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0),
                            downloadAdapter.settingsManager);
                    dialog.hide();
                    return;
                }
        }
    }
}
