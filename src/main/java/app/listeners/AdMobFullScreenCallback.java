/*
 * Handles full-screen ad events from the Google Mobile Ads SDK for a server chooser. When the ad
 * is dismissed or fails to show, it clears the controller's cached interstitial. Only dismissal
 * also asks the chooser to load another ad.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final ServerStreamController.ServerChooser owner;

    public AdMobFullScreenCallback(ServerStreamController.ServerChooser chooser) {
        this.owner = chooser;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        final ServerStreamController.ServerChooser chooser = this.owner;
        // The spent interstitial is cleared before loadAd runs, so the reload starts with no ad
        // cached on the controller.
        chooser.controller.interstitialAd = null;
        chooser.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        owner.controller.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
