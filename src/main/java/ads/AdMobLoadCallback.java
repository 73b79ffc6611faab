/*
 * Handles the interstitial load for the player launcher's ad holder. A loaded ad is shown over the
 * launcher's context, which must be an EasyPlexMainPlayer. It then gets an
 * InterstitialShowCallback that launches the stored video after dismissal.
 */
package ads;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import media.MediaItem2;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final PlayerLauncher.AdHolder owner;
    public final MediaItem2 video;

    public AdMobLoadCallback(final PlayerLauncher.AdHolder adHolder, MediaItem2 video) {
        this.owner = adHolder;
        this.video = video;
    }


    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        final PlayerLauncher.AdHolder adHolder = this.owner;
        final PlayerLauncher launcher = adHolder.launcher;
        launcher.getClass();
        interstitialAd.show((EasyPlexMainPlayer) launcher.context);
        interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        final PlayerLauncher.AdHolder adHolder = this.owner;
        final PlayerLauncher launcher = adHolder.launcher;
        // The getClass call only dereferences the launcher; a failed load launches no media from
        // this callback.
        launcher.getClass();
    }

}
