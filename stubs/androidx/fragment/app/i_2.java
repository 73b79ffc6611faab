package androidx.fragment.app;

import android.app.Dialog;
import android.view.Window;

/**
 * Stand-in for an R8 outline class (a code sequence the shrinker pulled out of many dialogs):
 * prepares a dialog with a layout and hands back its window for sizing. Only the outlines that
 * this build calls are here.
 */
public final class i_2 {

    private i_2() {
    }

    /** Requests the window feature, sets the layout and cancelability; returns the window. */
    public static Window b(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /** Same as b without a title bar (feature 1, Window.FEATURE_NO_TITLE). */
    public static Window c(Dialog dialog, int layout, boolean cancelable) {
        return b(dialog, Window.FEATURE_NO_TITLE, layout, cancelable);
    }
}
