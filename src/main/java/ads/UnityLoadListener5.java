package ads;

import media.MediaItem2;

/** The movie list's (PlayerMoviesAdapter) Unity listener; the adapter's context is the player activity. */
public final class UnityLoadListener5 extends UnityPlayOnComplete {

    public UnityLoadListener5(PlayerMoviesAdapter owner, MediaItem2 media) {
        super((android.app.Activity) owner.context, () -> owner.playMovie(media));
    }
}
