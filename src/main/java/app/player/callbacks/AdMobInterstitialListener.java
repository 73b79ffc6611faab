package app.player.callbacks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import media.MediaItem2;

/**
 * Shows the AdMob interstitial loaded before the player plays an item; the item plays when the
 * ad is closed. A failed load clears the stored ad and plays nothing, as AdLoadCallback does for
 * an episode.
 */
public final class AdMobInterstitialListener extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 item;

    public AdMobInterstitialListener(EasyPlexMainPlayer player, MediaItem2 item) {
        this.player = player;
        this.item = item;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        player.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                player.interstitialAd = null;
                player.playMovie(item);
            }
        });
        interstitialAd.show(player);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.player.interstitialAd = null;
    }
}
