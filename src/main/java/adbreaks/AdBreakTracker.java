package adbreaks;

import admanager.AdPlaybackManager;

/**
 * The mid-roll ad breaks of the item playing: the positions (ms) where an ad shows (adTimes) and
 * where it is requested ahead of them (preloadTimes). The player's progress tick asks isNear with
 * the position and fires each event once per window (preloadArmed, showArmed). With no times set,
 * no break is near and no ad is requested.
 */
public final class AdBreakTracker {
    /** How close (ms) a position must be to a time to count as near it: one progress tick. */
    public static final long WINDOW_MS = 1000L;

    public final AdPlaybackManager adManager = new AdPlaybackManager();
    public long[] adTimes = new long[0];
    public long[] preloadTimes = new long[0];
    public boolean preloadArmed = true;
    public boolean showArmed = true;
    /** Index in adTimes of the next break; -1 when there is none. */
    public int currentAdIndex = -1;

    /** Whether position is within one tick after one of times; currentAdIndex becomes its index. */
    public boolean isNear(long[] times, long position) {
        for (int i = 0; i < times.length; i++) {
            if (position >= times[i] && position - times[i] < WINDOW_MS) {
                // Preload time i is the one ahead of ad time i.
                currentAdIndex = i;
                return true;
            }
        }
        return false;
    }
}
