package adresponses;

import adevents.AdResponse;

/** An answer that holds an inline ad. */
public class InlineResponse extends AdResponse {
}
