/*
 * Appodeal interstitial listener for the player that acts only when the ad is closed. It then
 * starts the episode item at position, as a series or anime episode depending on the controller's
 * media category. Every other callback is empty, so a failed load, expiry or failed show starts no
 * episode from here.
 */
package app.player.callbacks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.InterstitialCallbacks;

import app.model.ContentResponse;
import app.player.PlayerController;

public final class AppodealInterstitialListener2 implements InterstitialCallbacks {

    public final EasyPlexMainPlayer player;
    public final ContentResponse item;
    public final int position;

    public AppodealInterstitialListener2(EasyPlexMainPlayer player, ContentResponse item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed(){
        // Category "1" selects the series path; every other value, including "anime", goes to
        // playAnimeEpisode, and a null category throws NullPointerException.
        if (((PlayerController) player.getController()).getMediaCategory().equals("1")){
            player.playSeriesEpisode(item,position);
        }else {
            player.playAnimeEpisode(item,position);
        }
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }
}
