package dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Finishes the set-up of a custom dialog and finds one of its views. The dialog's window gets a
 * plain background of the given colour (callers pass 0, transparent, so that only the layout's
 * own rounded card shows). Callers know it under several names; all do the same.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static View findView(int background, Window window, Dialog dialog, int id) {
        window.setBackgroundDrawable(new ColorDrawable(background));
        return dialog.findViewById(id);
    }

    /** Applies the caller's layout parameters (size, gravity) to the dialog's window first. */
    public static View findView(Dialog dialog, WindowManager.LayoutParams params, int id) {
        dialog.getWindow().setAttributes(params);
        return dialog.findViewById(id);
    }

    public static View findDialogView(int background, Window window, Dialog dialog, int id) {
        return findView(background, window, dialog, id);
    }

    public static View findInDialog(int background, Window window, Dialog dialog, int id) {
        return findView(background, window, dialog, id);
    }

    public static View findViewInDialog(int background, Window window, Dialog dialog, int id) {
        return findView(background, window, dialog, id);
    }

    public static View prepareView(int background, Window window, Dialog dialog, int id) {
        return findView(background, window, dialog, id);
    }

    public static View setupAndFind(int background, Window window, Dialog dialog, int id) {
        return findView(background, window, dialog, id);
    }

    public static View setupWindowAndFindView(int background, Window window, Dialog dialog, int id) {
        return findView(background, window, dialog, id);
    }

    public static View bindAndFind(int background, Window window, Dialog dialog, int id) {
        return findView(background, window, dialog, id);
    }
}
