package ads;

import media.MediaItem2;

/** The movie list's (PlayerMoviesAdapter) LevelPlay listener. */
public final class InterstitialPlayListener extends LevelPlayPlayOnClose {

    public InterstitialPlayListener(PlayerMoviesAdapter owner, MediaItem2 media) {
        super(owner.appConfig, () -> owner.playMovie(media));
    }
}
