package adresponses;

import adevents.AdResponse;

/** An answer that holds a pre-roll ad, played before the video. */
public class PreRollResponse extends AdResponse {
}
