package streaming;

/**
 * The API's list of live channels for the player's live-TV panel (under "streaming"). The panel's
 * observer and setter are not in the first commit, so nothing shows which members it reads yet.
 */
public final class StreamingList {
}
