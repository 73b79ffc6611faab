package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/**
 * Stand-in for the ad-quality SDK's debug log, handed on to Android's log.
 */
public final class DebugLog {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void errorWithCause(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
