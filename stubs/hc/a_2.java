package hc;

import android.content.Context;

/**
 * Stand-in for Fast Android Networking's set-up (not served) under its obfuscated name. The
 * requests of ic.c_2 share one client that needs no context, so a has nothing to prepare.
 */
public final class a_2 {

    private a_2() {
    }

    /** initialize(context). */
    public static void a(Context context) {
    }

    /** initialize(context, okHttpClient): the requests go through the given client. */
    public static void a(Context context, okhttp3.OkHttpClient client) {
        ic.c_2.client = client;
    }
}
