package ads;

import media.MediaItem2;

/** The movie list's (PlayerMoviesAdapter) AppLovin listener: plays the title, then loads the next interstitial. */
public final class AppLovinInterstitialListener2 extends MaxPlayOnHidden {

    public AppLovinInterstitialListener2(PlayerMoviesAdapter.PlayerMovieViewHolder owner, MediaItem2 media) {
        super(() -> {
            owner.outer.playMovie(media);
            owner.outer.applovinAd.loadAd();
        });
    }
}
