package ads;

import media.MediaItem2;

/** The title list's (PlayerLauncher) Appodeal callbacks. */
public final class AppodealInterstitialListener3 extends AppodealPlayOnClose {

    public AppodealInterstitialListener3(PlayerLauncher.AdHolder owner, MediaItem2 media) {
        super(() -> owner.launchMedia(media));
    }
}
