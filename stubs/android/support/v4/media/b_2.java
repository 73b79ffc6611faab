package android.support.v4.media;

import android.view.WindowManager;
import android.app.Dialog;

/**
 * Stand-in for a class of string outlines that the shrinker made: f joins a text and a value, as
 * for ServiceLocator's "Unknown dependency for " message.
 */
public class b_2 {

    public static String f(String text, Object value) {
        return text + value;
    }

    /** Copies the dialog window's present attributes into the params. */
    public static void m(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
