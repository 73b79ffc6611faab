/*
 * Full-screen callback that AdLoadCallback attaches to a shown interstitial. On dismissal it
 * clears the player's stored ad, logs the event and starts the owner's item at position, through
 * series playback for category "1" and anime playback otherwise.
 */
package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.player.PlayerController;
import logging.AppLogger;

public final class InterstitialAdCallback extends FullScreenContentCallback {

    public final AdLoadCallback owner;


    public InterstitialAdCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared before playback starts, so the player no longer holds the dismissed ad.
        this.owner.player.interstitialAd=null;
        Object[] args = new Object[0];
        AppLogger.logger.debug("The ad was dismissed.", args);
        if (((PlayerController) this.owner.player.getController()).getMediaCategory().equals("1")){
            owner.player.playSeriesEpisode(owner.item,owner.position);
        }else {
            owner.player.playAnimeEpisode(owner.item,owner.position);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] args = new Object[0];
        AppLogger.logger.debug("The ad was shown.", args);
    }
}
