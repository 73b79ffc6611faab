package app.stream;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.DownloadItem;

/**
 * The IronSource rewarded video in front of a history row's record (SwitchClickListener kind 0):
 * only the granted reward plays the record; an ad quit early or failing to show plays nothing.
 */
public final class IronSourceRewardedListener implements RewardedVideoListener {
    public final DownloadCodes.DownloadCodesNested row;
    public final DownloadItem item;

    public IronSourceRewardedListener(DownloadCodes.DownloadCodesNested row, DownloadItem item) {
        this.row = row;
        this.item = item;
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        row.onRewarded(item);
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }
}
