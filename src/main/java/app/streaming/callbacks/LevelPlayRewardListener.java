/*
 * Rewarded listener that starts streaming the item it was built with when the reward is granted.
 * Availability, open, close, click, show failure and unavailability all do nothing.
 */
package app.streaming.callbacks;

import media.MediaItem2;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final StreamingetailsActivity activity;
    public final MediaItem2 detail;

    /**
     * The activity and detail are fixed at construction, so each listener starts streaming only
     * its own item.
     */
    public LevelPlayRewardListener(StreamingetailsActivity streamingetailsActivity, MediaItem2 mediaItem2) {
        this.activity = streamingetailsActivity;
        this.detail = mediaItem2;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Streaming starts on the reward event, not on close. Neither placement nor adInfo is
        // read, so a reward from any placement triggers it.
        int i = StreamingetailsActivity.LAUNCH_FLAGS;
        this.activity.startStreaming(this.detail);
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
