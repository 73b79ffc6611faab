package app.ui;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.MovieItem;

/**
 * The IronSource rewarded video in front of an episode (RewardedAdClickListener kind 0): only the
 * granted reward plays the episode; an ad quit early or failing to show plays nothing.
 */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final int index;
    public final MovieItem movie;
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String url;

    public IronSourceRewardListener(int index, MovieItem movie, EpisodesAdapter.EpisodeViewHolder holder, String url) {
        this.index = index;
        this.movie = movie;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        holder.playEpisode(index, movie, url);
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }
}
