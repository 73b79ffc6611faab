package ads;

import media.MediaItem2;

/** The title list's (PlayerLauncher) AppLovin listener: plays the title, then loads the next interstitial. */
public final class AppLovinAdListener extends MaxPlayOnHidden {

    public AppLovinAdListener(PlayerLauncher.AdHolder owner, MediaItem2 media) {
        super(() -> {
            owner.launchMedia(media);
            owner.outer.maxAd.loadAd();
        });
    }
}
