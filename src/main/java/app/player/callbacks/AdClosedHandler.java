package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClosed;

import ads.PlayerMoviesAdapter;
import media.MediaItem2;

/**
 * Appnext close callback of the player's movie list: the chosen title plays once the interstitial
 * is closed. The list passes kind 1; every kind plays the same way.
 */
public final class AdClosedHandler implements OnAdClosed {

    public final PlayerMoviesAdapter adapter;
    public final MediaItem2 media;
    public final int kind;

    public AdClosedHandler(PlayerMoviesAdapter adapter, MediaItem2 media, int kind) {
        this.adapter = adapter;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final void onAdClosed() {
        adapter.playMovie(media);
    }
}
