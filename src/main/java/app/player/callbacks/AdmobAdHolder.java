package app.player.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

/**
 * Loads the AdMob interstitial in front of a movie of the player's list: the player keeps the ad
 * and shows it at once; the movie plays once it is dismissed (AdmobFullScreenCallback). A failed
 * load clears the player's ad and plays nothing.
 */
public final class AdmobAdHolder extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 media;

    public AdmobAdHolder(EasyPlexMainPlayer player, MediaItem2 media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        player.interstitialAd = interstitialAd;
        interstitialAd.show(player);
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        player.interstitialAd = null;
    }
}
