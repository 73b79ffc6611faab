package adstate;

import app.di2.AdPlaylist;
import session.AppSession;

/**
 * The state of the ads played before a video for one app session: the playlist of ad requests
 * built when an ad starts. The ad trackers and listeners of app.di2 are made on it.
 */
public class PrerollAdState {

    public final AppSession session;
    /** The ad requests of the running preroll; set when an ad starts. */
    public AdPlaylist playlist;

    public PrerollAdState(AppSession session) {
        this.session = session;
    }
}
