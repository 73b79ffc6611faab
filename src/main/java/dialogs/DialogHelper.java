package dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/**
 * Finds a view of a full-screen list dialog (its close button, an input) while the callers lay
 * the dialog out. The layout params are the ones the caller applies after show(); they are taken
 * here only because the callers pass them, and are left unchanged.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** The view of this id in the dialog's content, or null when the content has none. */
    public static View findView(Dialog dialog, WindowManager.LayoutParams layoutParams, int id) {
        return dialog.findViewById(id);
    }

    /** Same lookup, named for the close button that most callers fetch. */
    public static View findCloseButton(Dialog dialog, WindowManager.LayoutParams layoutParams, int id) {
        return findView(dialog, layoutParams, id);
    }
}
