package playerhelpers;

/**
 * Resolves the links that the episode lists of the player screen play.
 * The screen holds it only to hand it on; none of its callers reads a member of it.
 */
public final class LinkHelper {
}
