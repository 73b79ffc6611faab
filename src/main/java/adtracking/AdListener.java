package adtracking;

import adstate.PrerollAdState;

/**
 * Follows the preroll ad of one player session: when the ad has played through
 * ({@link #onAdFinished}), the session's ad playlist is dropped, so that the next ad start builds
 * a new one (app.di2.AdEventHandler.onAdStart).
 */
public class AdListener {

    public final PrerollAdState state;

    public AdListener(PrerollAdState state) {
        this.state = state;
    }

    /** The preroll ad has played through. */
    public void onAdFinished() {
        state.playlist = null;
    }
}
