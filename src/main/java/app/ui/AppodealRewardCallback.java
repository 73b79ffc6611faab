package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.MovieItem;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {

    public final CastPlayback.CastCallback owner;
    public final MovieItem item;
    public final int position;

    public AppodealRewardCallback(CastPlayback.CastCallback owner, MovieItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String currency) {
        owner.onRewarded(item, position);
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
