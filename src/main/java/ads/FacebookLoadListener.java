package ads;

import com.facebook.ads.InterstitialAd;

import media.MediaItem2;

/** The movie list's (PlayerMoviesAdapter) Audience Network listener. */
public final class FacebookLoadListener extends FacebookPlayOnDismiss {

    public FacebookLoadListener(PlayerMoviesAdapter owner, InterstitialAd ad, MediaItem2 media) {
        super(ad, () -> owner.playMovie(media));
    }
}
