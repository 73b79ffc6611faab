package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem2;

/**
 * The tap on a title card of the media lists (EpisodeListAdapter): the title's details screen
 * opens, the serie's, the anime's or else the movie's, where its playback starts. kind is the
 * merged handlers' case; the cards pass 0.
 */
public final class PlaybackStartListener implements View.OnClickListener {
    public final int kind;
    public final EpisodeListAdapter.ItemHolder holder;
    public final MediaItem2 item;

    public PlaybackStartListener(int kind, EpisodeListAdapter.ItemHolder holder, MediaItem2 item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Context context = holder.itemView.getContext();
        Class<?> screen = "serie".equals(item.getType()) ? SerieDetailsActivity.class
                : "anime".equals(item.getType()) ? AnimeDetailsActivity.class : MovieDetailsActivity.class;
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", item);
        context.startActivity(intent);
    }
}
