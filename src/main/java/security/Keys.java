package security;

/**
 * The preference name and default value of the series screen's licence check (the observer of
 * its related list, app.ui.listeners.DispatchingObserver kind 8). The first commit hides both
 * texts and they are not written here: both are "", as the player's activationKey and
 * activationDefault are. So the stored value always equals the default and the check stays
 * closed: the series screen finishes once its related list arrives.
 */
public final class Keys {

    private Keys() {
    }

    /** The hidden preference name, not written. */
    public static String getKey() {
        return "";
    }

    /** The hidden default value, not written. */
    public static String getDefaultValue() {
        return "";
    }
}
