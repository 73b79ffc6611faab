/*
 * Full-screen ad callback for the episodes adapter's ad loader that clears the outer adapter's
 * interstitialAd when the ad is dismissed or fails to show. Only dismissal starts loading a new
 * ad.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCloseCallback extends FullScreenContentCallback {
    public final EpisodesAdapter.AdLoader2 owner;

    public InterstitialCloseCallback(EpisodesAdapter.AdLoader2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The reference is cleared before loadInterstitialAd runs, so the newly requested ad is
        // not confused with the dismissed one.
        this.owner.outer.interstitialAd = null;
        this.owner.outer.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // On a show failure the reference is cleared, but no new ad is requested here.
        this.owner.outer.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
