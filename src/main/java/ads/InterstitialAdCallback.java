/*
 * Logs when a full-screen ad is shown or dismissed, and on dismissal starts playback with the host
 * and item held by the load callback.
 */
package ads;

import logging.AppLogger;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final  InterstitialLoadCallback2 holder;

    public InterstitialAdCallback(InterstitialLoadCallback2 holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when the ad is dismissed.
        AppLogger.tree.log("The ad was dismissed.");

        // Playback waits for the ad to close, so the video does not start underneath it.
        MoviePlayerAdapter.startPlayback(holder.host, holder.item);

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when the ad is shown.
        AppLogger.tree.log("The ad was shown.");
    }
}
