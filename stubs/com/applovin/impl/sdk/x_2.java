package com.applovin.impl.sdk;

import android.util.Log;

/** Stand-in for AppLovin's SDK logger under its obfuscated name: b writes the message to the log. */
public class x_2 {

    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
