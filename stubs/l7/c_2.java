package l7;

import android.util.Log;

/** Stands in for Lottie's Logger under its obfuscated name: c(message, error) logs a warning. */
public final class c_2 {

    public static void c(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
