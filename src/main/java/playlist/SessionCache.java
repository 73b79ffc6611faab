package playlist;

/**
 * The session cache that the graph's VpnDetectorProvider hands out, a new one per request. The
 * callers only make it; nothing is asked of it yet.
 */
public final class SessionCache {
}
