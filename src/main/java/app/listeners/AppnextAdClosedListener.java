/*
 * When an Appnext rewarded video closes, requests a new rewarded video load and then starts
 * playback of the stored item through the server chooser. The stored type string picks which play
 * path runs.
 */
package app.listeners;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem2;

public final class AppnextAdClosedListener implements OnAdClosed {
    public final ServerStreamController.ServerChooser owner;
    public final RewardedVideo rewardedVideo;
    /**
     * A type of "0", "1" or "2" selects playFirst, playSecond or playThird. Any other value,
     * including null, plays nothing.
     */
    public final String type;
    public final MediaItem2 item;

    public AppnextAdClosedListener(ServerStreamController.ServerChooser chooser, RewardedVideo video
            , String type, MediaItem2 item) {
        this.owner = chooser;
        this.rewardedVideo = video;
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onAdClosed() {
        ServerStreamController.ServerChooser chooser = owner;
        // The reload is requested before the type check, so it happens whatever the type is.
        rewardedVideo.loadAd();
        final String type = this.type;
        MediaItem2 item = this.item;
        if ("0".equals(type)) chooser.playFirst(item);
        else if ("1".equals(type)) chooser.playSecond(item);
        else if ("2".equals(type)) chooser.playThird(item);
    }
}
