package adstates;

/**
 * What the player's progress tick tells the mid-roll ad manager: the position came near a preload
 * time (request the ad) or an ad time (show it).
 */
public enum AdEvent {
    MAKE_AD_CALL,
    SHOW_ADS
}
