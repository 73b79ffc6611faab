package adstatetypes;

import adstates.AdState;

/** The mid-roll ad is on screen; no other ad call is started meanwhile. */
public final class AdShowingState extends AdState {
    public AdShowingState() {
        super(false);
    }
}
