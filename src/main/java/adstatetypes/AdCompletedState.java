package adstatetypes;

import adstates.AdState;

/** The mid-roll ad was closed and playback of the content is coming back. */
public final class AdCompletedState extends AdState {
    public AdCompletedState() {
        super(false);
    }
}
