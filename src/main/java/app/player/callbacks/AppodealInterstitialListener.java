/*
 * Appodeal interstitial callbacks that start the stored media when the ad closes. Every other
 * event, including a failure to load or show, has an empty body, so in those cases this listener
 * never calls playMovie.
 */
package app.player.callbacks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.InterstitialCallbacks;

import media.MediaItem2;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 media;

    public AppodealInterstitialListener(EasyPlexMainPlayer easyPlexMainPlayer, MediaItem2 mediaItem2) {
        this.player = easyPlexMainPlayer;
        this.media = mediaItem2;
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        // The media given at construction is the one played; the listener keeps no other state.
        this.player.playMovie(this.media);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialLoaded(boolean z) {
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }
}
