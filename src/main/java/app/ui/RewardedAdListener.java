package app.ui;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import episodes.MovieItem;

public final class RewardedAdListener implements RewardedVideoListener {
    public final CastPlayback.CastCallback owner;
    public final MovieItem item;
    public final int position;

    public RewardedAdListener(CastPlayback.CastCallback owner, MovieItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        owner.onRewarded(item, position);
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError error) {
    }
}
