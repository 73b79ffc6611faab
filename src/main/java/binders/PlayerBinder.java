package binders;

/**
 * Binds the player to the player screen's views, for its playback controller.
 * The screen holds it only to hand it on; none of its callers reads a member of it.
 */
public final class PlayerBinder {
}
