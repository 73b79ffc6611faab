/*
 * Rewarded-video callbacks for an episode list, holding enough state to start one stream once the
 * ad is watched to the end. Only onRewardedVideoFinished acts; closing, expiry and load or show
 * failures do nothing, so the stream starts only after a finished video.
 */
package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import streams.StreamGroup;

public final class RewardCallbacks implements RewardedVideoCallbacks {
    public final EpisodesAdapter.AdLoader2 parent;
    public final boolean direct;
    public final StreamGroup placement;
    public final int index;

    public RewardCallbacks(EpisodesAdapter.AdLoader2 parent, boolean direct, StreamGroup placement, int index) {
        this.parent = parent;
        this.direct = direct;
        this.placement = placement;
        this.index = index;
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    /**
     * When direct is true, the parent loads the placement at index. Otherwise the adapter's static
     * startStream gets parent.outer and the placement, and index is not used. The reward amount
     * and name are ignored.
     */
    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        if (direct) {
            parent.loadStream(placement, index);
        } else {
            EpisodesAdapter.startStream(parent.outer, placement);
        }
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }
}
