package themes;

/**
 * The download manager's themes by their stored codes, as in R.string.pref_theme_*_value.
 */
public final class ThemeHelper {

    public static final int THEME_LIGHT = 0;

    private ThemeHelper() {
    }

    /** The theme used until the user picks one. */
    public static int getDefaultTheme() {
        return THEME_LIGHT;
    }
}
