/*
 * Shows an interstitial ad as soon as it finishes loading. When the viewer closes the ad, the
 * stored movie item and list position go back to the cast callback. Errors, clicks, impressions
 * and display events do nothing, so a failed load never reaches the callback.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.MovieItem;

public final class AdDismissListener implements InterstitialAdListener {

    public final MovieItem item;
    public final CastPlayback.CastCallback callback;
    public final InterstitialAd interstitialAd;
    public final int position;

    public AdDismissListener(CastPlayback.CastCallback callback, InterstitialAd interstitialAd, MovieItem item, int position) {
        this.callback = callback;
        this.interstitialAd = interstitialAd;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The item and position are the ones fixed at construction; nothing is read from the
        // dismissed ad.
        callback.onDismissed(item, position);
    }
}
