package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for appcompat's AlertDialog under its shrunk name g: only its Builder (a) is called,
 * as AlertDialog.Builder with the shrunk names of the calls made: l sets the title from a string
 * resource, c sets the list items and their listener; {@code a.m} (cancelable) and m() (show) come
 * from AlertDialog.Builder.
 */
public class g_2 {

    public static class a_2 extends AlertDialog.Builder {

        public a_2(Context context, int themeResId) {
            super(context, themeResId);
        }

        /** setTitle(int). */
        public a_2 l(int titleId) {
            setTitle(a.context.getString(titleId));
            return this;
        }

        /** setItems. */
        public a_2 c(CharSequence[] items, DialogInterface.OnClickListener listener) {
            setItems(items, listener);
            return this;
        }
    }
}
