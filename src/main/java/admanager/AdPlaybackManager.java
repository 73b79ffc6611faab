package admanager;

import adstatetypes.AdCompletedState;
import adstatetypes.AdShowingState;

import adstates.AdEvent;
import adstates.AdState;

/**
 * The mid-roll ad state machine of the player. MAKE_AD_CALL requests an ad, which the ad
 * stand-ins report loaded at once; SHOW_ADS shows a ready ad, which reports shown and then closed,
 * so the manager passes through the showing and completed states and rests again with no ad
 * ready. SHOW_ADS with no ad ready does nothing.
 */
public final class AdPlaybackManager {
    public AdState state = new AdState(false);
    /** Mid-roll ads shown so far. */
    public int adsShown;

    public void handleEvent(AdEvent event) {
        if (event == AdEvent.MAKE_AD_CALL) {
            state = new AdState(true);
        } else if (event == AdEvent.SHOW_ADS && state.adReady) {
            state = new AdShowingState();
            adsShown++;
            state = new AdCompletedState();
            state = new AdState(false);
        }
    }
}
