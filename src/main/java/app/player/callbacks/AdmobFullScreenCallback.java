/*
 * Resumes playback once an AdMob interstitial closes: dismissal clears the player's stored
 * interstitial and plays the media kept in the holder, while the shown event is only logged.
 */
package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLogger;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdmobAdHolder adHolder;

    public AdmobFullScreenCallback(AdmobAdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdmobAdHolder adHolder = this.adHolder;
        adHolder.player.interstitialAd = null;
        AppLogger.INSTANCE.log("The ad was dismissed.", new Object[0]);
        adHolder.player.playMovie(adHolder.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppLogger.INSTANCE.log("The ad was shown.", new Object[0]);
    }
}
