/*
 * Rewarded-video callbacks that start streaming, on the activity, the media item they were built
 * with once a video finishes. Every other event is ignored, including close, expiry and load or
 * show failure, so those paths never start streaming.
 */
package app.streaming.callbacks;

import media.MediaItem2;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final MediaItem2 detail;

    /**
     * Both references are fixed here, so each callback object only ever streams its own item on
     * its own activity.
     */
    public AppodealRewardCallbacks(StreamingetailsActivity streamingetailsActivity, MediaItem2 mediaItem2) {
        this.activity = streamingetailsActivity;
        this.detail = mediaItem2;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        // The reward amount and name passed in are not checked, so any finished video starts
        // streaming of the constructor's item.
        int i = StreamingetailsActivity.LAUNCH_FLAGS;
        this.activity.startStreaming(this.detail);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
