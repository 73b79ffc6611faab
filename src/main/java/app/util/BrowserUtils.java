package app.util;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * What the download manager's browser takes for a web address.
 */
public final class BrowserUtils {

    /** A web address (the platform's pattern of one). */
    public static final Pattern URL_PATTERN = Patterns.WEB_URL;

    private BrowserUtils() {
    }
}
