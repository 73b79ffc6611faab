/*
 * Appnext close callback that resumes playback of the chosen server once the ad is dismissed,
 * choosing the premium or the normal path from the controller's premium flag.
 */
package app.player.callbacks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdClosed;

import app.model.ContentResponse;
import app.player.PlayerController;

public final class AppnextAdClosedListener implements OnAdClosed {
    public final EasyPlexMainPlayer player;
    public final ContentResponse contentResponse;
    public final int index;

    public AppnextAdClosedListener(EasyPlexMainPlayer easyPlexMainPlayer, ContentResponse contentResponse, int i) {
        this.player = easyPlexMainPlayer;
        this.contentResponse = contentResponse;
        this.index = i;
    }

    @Override
    public final void onAdClosed() {
        // Only the exact string "1" counts as premium, so "1" calls playPremiumServer and "0" or
        // any other value calls playServer; a null flag throws NullPointerException here.
        boolean premiumEnabled = ((PlayerController) this.player.getPlayerController()).getPremiumFlag().equals("1");
        ContentResponse contentResponse = this.contentResponse;
        int i = this.index;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        if (premiumEnabled) {
            easyPlexMainPlayer.playPremiumServer(contentResponse, i);
        } else {
            easyPlexMainPlayer.playServer(contentResponse, i);
        }
    }
}
