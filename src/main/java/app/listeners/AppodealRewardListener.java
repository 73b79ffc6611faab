/*
 * Connects Appodeal rewarded-video callbacks to the server chooser. Only the finished callback
 * does anything: it starts playback of the stored item by the path its type code names. Every
 * other callback is empty, so a failed load, a failed show or a close without finishing plays
 * nothing.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final ServerStreamController.ServerChooser owner;
    /**
     * A type of "0", "1" or "2" maps to playFirst, playSecond or playThird. Other values make the
     * finished callback a no-op.
     */
    public final String type;
    public final MediaItem2 item;

    public AppodealRewardListener(MediaItem2 item, ServerStreamController.ServerChooser chooser
            , String type) {
        this.owner = chooser;
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onRewardedVideoLoaded(final boolean precache) {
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

    /**
     * The reward amount and currency are ignored, so reaching the finish alone unlocks playback.
     */
    @Override
    public final void onRewardedVideoFinished(final double amount, final String currency) {
        String type = this.type;
        MediaItem2 item = this.item;
        ServerStreamController.ServerChooser chooser = this.owner;
        if ("0".equals(type)) chooser.playFirst(item);
        else if ("1".equals(type)) chooser.playSecond(item);
        else if ("2".equals(type)) chooser.playThird(item);
    }

    @Override
    public final void onRewardedVideoClosed(final boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }
}
