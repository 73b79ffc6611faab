package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's feature manager: only its callback type is used, by the app's
 * merged dispatchers (nothing is fetched or sent, so no feature check runs here).
 */
public final class FeatureManager {

    private FeatureManager() {
    }

    /** Told whether a feature is enabled. */
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
