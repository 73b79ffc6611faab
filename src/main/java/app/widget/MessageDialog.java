package app.widget;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import toasts.ListenerAdapter;

/**
 * A short toast that tells its callback when it could not be shown. The window token of a toast
 * can be gone by the time Android 7.1 (API 25) adds its window, which throws BadTokenException;
 * this toast catches that and reports it instead of crashing.
 */
public final class MessageDialog {
    public final Toast toast;
    public ListenerAdapter callback;

    private MessageDialog(Toast toast) {
        this.toast = toast;
    }

    /** A short toast of text on context. */
    public static MessageDialog create(Context context, String text) {
        return new MessageDialog(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    /** Told when show() fails. */
    public void setCallback(ListenerAdapter callback) {
        this.callback = callback;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            if (callback != null) {
                callback.onToastFailed();
            }
        }
    }
}
