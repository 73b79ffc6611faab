package adevents;

/**
 * The ad server's answer for the running pre-roll (adstate.PrerollAdState#currentAd); its kind
 * (adresponses.PreRollResponse or InlineResponse) sets the event when an ad starts.
 */
public abstract class AdResponse {
}
