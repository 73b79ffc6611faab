package app.ui;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.MovieItem;

/**
 * The Appnext rewarded video in front of an episode (RewardedAdClickListener kind 0): closing the
 * ad plays the episode, whether or not the video ran to its end.
 */
public final class EpisodeAdClosedListener implements OnAdClosed {
    public final int index;
    public final MovieItem movie;
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String url;

    public EpisodeAdClosedListener(int index, MovieItem movie, EpisodesAdapter.EpisodeViewHolder holder, String url) {
        this.index = index;
        this.movie = movie;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void onAdClosed() {
        holder.playEpisode(index, movie, url);
    }
}
