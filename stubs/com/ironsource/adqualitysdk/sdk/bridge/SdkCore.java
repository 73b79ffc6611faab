package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Stand-in for the ad-quality SDK's core state. The app never starts the SDK, so it stays
 * uninitialised and disabled, with no sampling ratio and an empty configuration.
 */
public final class SdkCore {

    private static final SdkCore INSTANCE = new SdkCore();

    public boolean initialized;
    public boolean enabled;
    public double ratio;
    public JSONObject jsonConfig = new JSONObject();

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public double getRatio() {
        return ratio;
    }

    public JSONObject getJsonConfig() {
        return jsonConfig;
    }
}
