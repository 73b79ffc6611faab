package prefs;

/**
 * The preference that the series screen's episode list checks before it shows its rows: the
 * screen is closed while the stored value under key() still equals defaultValue().
 * <p>
 * The first commit hides the real name and default of this preference; they are not written
 * here. Both return "", as the player's activationKey and activationDefault do, so the stored
 * value always equals the default and the check stays closed (the screen finishes).
 */
public final class PrefKeys {

    private PrefKeys() {
    }

    /** The name of the checked preference (hidden in the first commit). */
    public static String key() {
        return "";
    }

    /** The value the checked preference has before the check is passed (hidden in the first commit). */
    public static String defaultValue() {
        return "";
    }
}
