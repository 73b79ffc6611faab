package adstates;

/**
 * A state of the player's mid-roll ad manager. A plain AdState is the resting state (no ad, or an
 * ad requested and ready); the showing and completed states are its subclasses in adstatetypes.
 */
public class AdState {
    /** True once an ad was requested and is ready to show. */
    public final boolean adReady;

    public AdState(boolean adReady) {
        this.adReady = adReady;
    }
}
