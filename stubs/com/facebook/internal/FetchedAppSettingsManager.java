package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's app settings fetcher (nothing is fetched: Facebook sign-in is a
 * stand-in): b(callback) hands a waiting callback the settings, which are never there, so it is
 * told of the failure.
 */
public final class FetchedAppSettingsManager {

    /** Told when the app's settings came, or could not come. */
    public interface FetchedAppSettingsCallback {
        void onError();
    }

    public static void b(FetchedAppSettingsCallback callback) {
        callback.onError();
    }
}
