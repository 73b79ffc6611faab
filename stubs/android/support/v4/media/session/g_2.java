package android.support.v4.media.session;

import settings.AdSettings;

/**
 * Stand-in for an R8 outline class: k reads the user agent of the app's settings.
 */
public final class g_2 {

    private g_2() {
    }

    public static String k(AdSettings settingsManager) {
        return settingsManager.getSettings().getUserAgent();
    }
}
