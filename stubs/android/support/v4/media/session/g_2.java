package android.support.v4.media.session;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import settings.AdSettings;

/**
 * Stand-in for an R8 outline class: k reads the user agent of the app's settings, h starts a
 * string of three parts. An instance is the sign-out listener of the main screen's logout, which
 * ignores how the sign-out ended.
 */
public final class g_2 implements OnCompleteListener<Void> {

    public g_2() {
    }

    @Override
    public void onComplete(Task<Void> task) {
    }

    public static String k(AdSettings settingsManager) {
        return settingsManager.getSettings().getUserAgent();
    }

    /** The outlined start of a string built from three parts; the caller appends the rest. */
    public static StringBuilder h(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
