/*
 * Drives a Facebook Audience Network interstitial for the server chooser. The ad is shown as soon
 * as it loads. Playback of the stored item, by the path its type code names, starts only when the
 * user dismisses the ad. Errors, clicks and impressions are ignored, so an ad that fails to load
 * never starts playback from this listener.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final ServerStreamController.ServerChooser owner;
    public final InterstitialAd interstitial;
    /**
     * A type of "0", "1" or "2" selects playFirst, playSecond or playThird on dismissal. Other
     * values play nothing.
     */
    public final String type;
    public final MediaItem2 item;

    public FacebookInterstitialListener(ServerStreamController.ServerChooser chooser, InterstitialAd interstitial
            , String type, MediaItem2 item) {
        this.owner = chooser;
        this.interstitial = interstitial;
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onInterstitialDisplayed(final Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(final Ad ad) {
        final String type = this.type;
        MediaItem2 item = this.item;
        ServerStreamController.ServerChooser chooser = owner;
        if ("0".equals(type)) chooser.playFirst(item);
        else if ("1".equals(type)) chooser.playSecond(item);
        else if ("2".equals(type)) chooser.playThird(item);
    }

    @Override
    public final void onError(final Ad ad, AdError adError) {
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        // Because show is called from the load callback, the caller only has to start the load,
        // and show runs only once the ad is ready.
        interstitial.show();
    }

    @Override
    public final void onAdClicked(final Ad ad) {
    }

    @Override
    public final void onLoggingImpression(final Ad ad) {
    }
}
