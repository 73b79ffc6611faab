package androidx.core.content;

import android.content.Context;

/**
 * Stand-in for androidx.core's ContextCompat (the androidx core library is not served): the one
 * call the app makes, a colour resource read through the context's theme.
 */
public final class ContextCompat {

    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
