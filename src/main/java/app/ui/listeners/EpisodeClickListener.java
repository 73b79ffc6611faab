package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.listeners.DownloadAdapter;
import media.MediaItem2;
import streams.StreamGroup;

/**
 * The in-app player button of the player chooser that a search row opens for a serie
 * (DialogChoiceListener kind 1): the first episode's video at position plays in the app's player,
 * titled with the media's title, and the chooser closes. kind is the chooser's button; its one
 * caller passes 2.
 */
public final class EpisodeClickListener implements View.OnClickListener {

    public final DownloadAdapter.ContentNavigatorHolder holder;
    public final MediaItem2 media;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public EpisodeClickListener(DownloadAdapter.ContentNavigatorHolder holder, MediaItem2 media, int position, Dialog dialog, int kind) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // position indexes the first episode's videos, in the chooser's row order.
        StreamGroup episode = media.getSeasons().get(0).getEpisodes().get(0);
        holder.startPlayer(media, episode.getVideos().get(position).getLink(), media.getTitle());
        dialog.hide();
    }
}
