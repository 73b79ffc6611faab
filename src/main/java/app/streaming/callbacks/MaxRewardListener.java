/*
 * Rewarded ad listener that, when a video completes, reloads the activity's maxRewardedAd and then
 * streams the bound item. Every other event does nothing, including onUserRewarded.
 */
package app.streaming.callbacks;

import media.MediaItem2;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardListener implements MaxRewardedAdListener {
    public final StreamingetailsActivity activity;
    public final MediaItem2 detail;

    /**
     * One listener per item: detail is what completion streams.
     */
    public MaxRewardListener(StreamingetailsActivity streamingetailsActivity, MediaItem2 mediaItem2) {
        this.activity = streamingetailsActivity;
        this.detail = mediaItem2;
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
        StreamingetailsActivity streamingetailsActivity = this.activity;
        // The next ad is requested before streaming starts, so a new load is already under way for
        // the following play. If that load fails, the failure arrives in onAdLoadFailed, which
        // ignores it.
        streamingetailsActivity.maxRewardedAd.loadAd();
        streamingetailsActivity.startStreaming(this.detail);
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
