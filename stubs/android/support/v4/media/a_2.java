package android.support.v4.media;

import android.view.WindowManager;
import android.view.Window;
import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for an R8 outline class (shared code sequences the shrinker pulled out of many
 * classes). Only the outlines that this build calls are here.
 */
public final class a_2 {

    /** Integer step with wrap-around: (value + add - sub) modulo mod. */
    public static int a(int value, int add, int sub, int mod) {
        return (value + add - sub) % mod;
    }

    /**
     * Gives the window a plain background of the colour (0: transparent) and returns fresh layout
     * params for it.
     */
    public static WindowManager.LayoutParams d(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
