package ads;

import media.MediaItem2;

/** The movie rows' (MoviePlayerAdapter) Appodeal callbacks. */
public final class AppodealInterstitialListener2 extends AppodealPlayOnClose {

    public AppodealInterstitialListener2(MoviePlayerAdapter owner, MediaItem2 media) {
        super(() -> MoviePlayerAdapter.startPlayback(owner, media));
    }
}
