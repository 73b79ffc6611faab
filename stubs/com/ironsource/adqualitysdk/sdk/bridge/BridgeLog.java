package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the ad-quality SDK's error log, which reports to the SDK's servers; here it is
 * handed on to Android's log and nothing is sent.
 */
public final class BridgeLog {

    public static void write(String tag, String message, String id, Throwable error,
                             JSONObject data, boolean report) {
        Log.e(tag, message + " [" + id + "] " + (data != null ? data : ""), error);
    }

    public static void log(String tag, String message, Throwable error, boolean report) {
        Log.e(tag, message, error);
    }

    public static void e(String tag, String message, Throwable error, boolean report) {
        Log.e(tag, message, error);
    }

    public static void report(String first, String second, String third, String fourth) {
        Log.w(first, second + " " + third + " " + fourth);
    }
}
