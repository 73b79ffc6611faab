/*
 * Rewarded ad listener for one episode row. When the rewarded video completes, it requests the
 * next ad and then either plays the episode or starts the download. All other callbacks are empty.
 */
package app.episode;

import streams.StreamGroup;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardedAdCallback implements MaxRewardedAdListener {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final boolean fromAd;
    public final StreamGroup source;
    public final int index;

    public RewardedAdCallback(SeasonsAdapter.EpisodeViewHolder episodeViewHolder, boolean fromAd,
                              final StreamGroup source,
                              final int index) {
        this.holder = episodeViewHolder;
        this.fromAd = fromAd;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        // The next ad is requested on the outer adapter's shared ad object before the row action
        // runs.
        holder.getOuter().applovinAd.loadAd();
        // fromAd true plays the server at index in source; false hands source to the download
        // handling.
        if (this.fromAd) {
            holder.playEpisode(this.source, this.index);
        } else {
            SeasonsAdapter.onDownloadClick(holder.getOuter(), source);
        }
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
