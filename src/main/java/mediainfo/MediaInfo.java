package mediainfo;

/**
 * The details of the media playing, which the player screen hands to its ads manager.
 * The screen holds it only to hand it on; none of its callers reads a member of it.
 */
public final class MediaInfo {
}
