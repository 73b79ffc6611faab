package session;

/**
 * The session object that the graph's StringProvider hands out (a new one per request) and that
 * the player's ad states are built on. It carries no state of its own yet: the callers only make
 * it and pass it on.
 */
public final class AppSession {
}
