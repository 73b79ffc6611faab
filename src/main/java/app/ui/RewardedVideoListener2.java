/*
 * Passes a finished rewarded video on to the ad callback, together with the movie this listener
 * was built for. All other video events are ignored.
 */
package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import ads.PlayerLauncher;

import episodes.MovieItem;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final PlayerLauncher.AdCallback presenter;
    public final MovieItem media;

    public RewardedVideoListener2(PlayerLauncher.AdCallback presenter, MovieItem media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The amount and name passed in are dropped. onRewarded receives only the stored movie,
        // and it runs once for each finish event.
        presenter.onRewarded(media);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }
}
