package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.MovieItem;

/**
 * The Appodeal rewarded video in front of an episode (RewardedAdClickListener kind 0): only a
 * video watched to its end plays the episode.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final int index;
    public final MovieItem movie;
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String url;

    public AppodealRewardListener(int index, MovieItem movie, EpisodesAdapter.EpisodeViewHolder holder, String url) {
        this.index = index;
        this.movie = movie;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String currency) {
        holder.playEpisode(index, movie, url);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }
}
