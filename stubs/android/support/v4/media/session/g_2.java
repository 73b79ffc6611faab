package android.support.v4.media.session;

import settings.AdSettings;

/**
 * Stand-in for an R8 outline class: k reads the user agent of the app's settings, h starts a
 * string of three parts.
 */
public final class g_2 {

    private g_2() {
    }

    public static String k(AdSettings settingsManager) {
        return settingsManager.getSettings().getUserAgent();
    }

    /** The outlined start of a string built from three parts; the caller appends the rest. */
    public static StringBuilder h(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
