package adcallbacks;

/**
 * Told when the pre-roll ad of a player session starts and when it stops (app.di2.AdEventHandler).
 * Both events are the session's preroll state itself (adstate.PrerollAdState), which the callback
 * casts back to reach the playlist, the current answer and the controller.
 */
public interface AdEventCallback {

    void onAdStart(AdStartEvent event);

    void onAdStop(AdStopEvent event);
}
