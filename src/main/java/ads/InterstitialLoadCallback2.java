/*
 * Shows an AdMob interstitial over the player as soon as it loads, then attaches full-screen
 * callbacks built from this object, which keeps the player adapter and media item. host.context
 * must be the player activity, or the cast throws; a failed load produces no action.
 */
package ads;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import media.MediaItem2;

public final class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {

    public final MoviePlayerAdapter host;
    public final MediaItem2 item;

    public InterstitialLoadCallback2(MoviePlayerAdapter host, MediaItem2 item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.show ((EasyPlexMainPlayer) host.context);
        interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
    }
}
