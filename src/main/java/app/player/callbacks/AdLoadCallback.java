/*
 * Receives the result of a Google Mobile Ads interstitial load for the player. On success it
 * stores the ad on the player, shows it over the player activity and attaches an
 * InterstitialAdCallback that later starts item at position. On failure it clears the stored ad.
 */
package app.player.callbacks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.model.ContentResponse;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final ContentResponse item;
    public final int position;

    public AdLoadCallback(final EasyPlexMainPlayer player, ContentResponse item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        EasyPlexMainPlayer player = this.player;

        player.interstitialAd =interstitialAd;
        interstitialAd.show(player);
        interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // No callback is attached on failure, so this path starts no episode.
        this.player.interstitialAd = null;
    }
}
