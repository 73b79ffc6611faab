package com.applovin.exoplayer2.l;

import android.util.Log;

/** Stand-in for AppLovin's logger under its obfuscated name: c writes the message to the log. */
public final class q_2 {

    private q_2() {
    }

    public static void c(String tag, String message) {
        Log.i(tag, message);
    }
}
