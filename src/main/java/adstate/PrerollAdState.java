package adstate;

import adcallbacks.AdStartEvent;
import adcallbacks.AdStopEvent;
import adevents.AdEvent;
import adevents.AdResponse;
import app.di2.AdPlaylist;
import session.AppSession;

/**
 * The state of the ads played before a video for one app session: the playlist of ad requests
 * built when an ad starts. The ad trackers and listeners of app.di2 are made on it. The state is
 * itself the start and stop event that app.di2.AdEventHandler receives.
 */
public class PrerollAdState implements AdStartEvent, AdStopEvent {

    public final AppSession session;
    /** The ad requests of the running preroll; set when an ad starts. */
    public AdPlaylist playlist;

    public PrerollAdState(AppSession session) {
        this.session = session;
    }

    /** What drives this session's pre-roll: the screen, the player and its ad event listener. */
    public PrerollController controller;
    /** The ad server's answer for the running pre-roll; null before one arrives. */
    public AdResponse currentAd;
    /** Where the pre-roll stands; null before the first ad starts or stops. */
    public AdEvent event;

    /** Records where the pre-roll stands. */
    public void setEvent(AdEvent event) {
        this.event = event;
    }
}
