/*
 * Connects IronSource rewarded-video callbacks to the server chooser. Only the rewarded callback
 * acts, starting playback of the stored item by the path its type code names. Opening, closing,
 * availability changes, show failures and clicks are all empty, so the user gets playback only
 * after the reward is granted.
 */
package app.listeners;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.MediaItem2;

public final class IronSourceRewardListener implements RewardedVideoListener {
    public final ServerStreamController.ServerChooser owner;
    /**
     * A type of "0", "1" or "2" maps to playFirst, playSecond or playThird. Other values make the
     * reward callback play nothing.
     */
    public final String type;
    public final MediaItem2 item;

    public IronSourceRewardListener(MediaItem2 item, ServerStreamController.ServerChooser chooser
            , String type) {
        this.owner = chooser;
        this.type = type;
        this.item = item;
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

    /**
     * The placement is not read, so any rewarded placement unlocks the same play path.
     */
    @Override
    public final void onRewardedVideoAdRewarded(final Placement placement) {
        String type = this.type;
        MediaItem2 item = this.item;
        ServerStreamController.ServerChooser chooser = this.owner;
        if ("0".equals(type)) chooser.playFirst(item);
        else if ("1".equals(type)) chooser.playSecond(item);
        else if ("2".equals(type)) chooser.playThird(item);
    }

    @Override
    public final void onRewardedVideoAdShowFailed(final IronSourceError error) {
    }

    @Override
    public final void onRewardedVideoAdClicked(final Placement placement) {
    }
}
