/*
 * Facebook interstitial listener that shows the ad as soon as it loads and plays the stored media
 * once the user dismisses it. Errors, clicks, display and impression events are ignored, so if
 * loading fails the media is not started from here.
 */
package app.player.callbacks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final EasyPlexMainPlayer player;
    public final InterstitialAd interstitialAd;
    public final MediaItem2 media;

    public FacebookInterstitialListener(EasyPlexMainPlayer easyPlexMainPlayer, InterstitialAd interstitialAd, MediaItem2 mediaItem2) {
        this.player = easyPlexMainPlayer;
        this.interstitialAd = interstitialAd;
        this.media = mediaItem2;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the instance passed to the constructor rather than the Ad argument.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.player.playMovie(this.media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
