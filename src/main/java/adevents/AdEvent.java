package adevents;

/**
 * Where the pre-roll of a player session stands (adstate.PrerollAdState#setEvent): no ad pending,
 * a pre-roll answer received, or an inline ad answer received.
 */
public enum AdEvent {
    NO_PREROLL_AD,
    PRE_ROLL_AD_RECEIVED,
    AD_RECEIVED
}
