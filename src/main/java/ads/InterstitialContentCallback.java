/*
 * Full-screen content callback for live TV interstitials. After the ad is dismissed it logs the
 * event and plays the video held by the owning InterstitialLoadCallback through
 * LiveTvAdapter.playMedia. Showing the ad is only logged.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLogger;

public final class InterstitialContentCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback owner;

    public InterstitialContentCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        final InterstitialLoadCallback callback = this.owner;
        final LiveTvAdapter helper = callback.helper;
        // Dereferences the helper, so a null adapter fails here before anything is logged.
        helper.getClass();
        final Object[] args = new Object[0];
        AppLogger.INSTANCE.log("The ad was dismissed.", args);
        LiveTvAdapter.playMedia(callback.helper, callback.video);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        final Object[] args = new Object[0];
        AppLogger.INSTANCE.log("The ad was shown.", args);
    }
}
