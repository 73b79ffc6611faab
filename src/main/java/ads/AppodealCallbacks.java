package ads;

import media.MediaItem2;

/** The movie list's (PlayerMoviesAdapter) Appodeal callbacks. */
public final class AppodealCallbacks extends AppodealPlayOnClose {

    public AppodealCallbacks(PlayerMoviesAdapter owner, MediaItem2 media) {
        super(() -> owner.playMovie(media));
    }
}
