package ads;

import com.facebook.ads.InterstitialAd;

import media.MediaItem2;

/** The title list's (PlayerLauncher) Audience Network listener. */
public final class FacebookInterstitialListener2 extends FacebookPlayOnDismiss {

    public FacebookInterstitialListener2(PlayerLauncher.AdHolder owner, InterstitialAd ad, MediaItem2 media) {
        super(ad, () -> owner.launchMedia(media));
    }
}
