package sources;

/**
 * The stream source of the media playing, which the player screen's playback controller holds.
 * The screen holds it only to hand it on; none of its callers reads a member of it.
 */
public final class StreamSource {
}
