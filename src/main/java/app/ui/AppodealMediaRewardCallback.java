package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

/**
 * The Appodeal rewarded video in front of a season row's media (RewardDialogClickListener kind 0):
 * a video watched to its end plays the media as its type (an unknown type throws), like the other
 * networks' listeners of that gate; every other event is ignored.
 */
public final class AppodealMediaRewardCallback implements RewardedVideoCallbacks {
    public final MediaItem2 model;
    public final SeasonFragment.ViewHolder holder;
    public final String type;

    public AppodealMediaRewardCallback(MediaItem2 model, SeasonFragment.ViewHolder holder, String type) {
        this.model = model;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String currency) {
        // The same play-by-type rule as this gate's LevelPlay listener, which has no other state.
        new LevelPlayRewardListener(model, holder, type).onAdRewarded(null, null);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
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
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }
}
