package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stand-in for the ad-quality SDK's JSON keys. The SDK's own key texts are not known here, so each
 * key is its constant's name.
 */
public final class BridgeKeys {
    public static final String URL = "URL";
    public static final String EVENT = "EVENT";
    public static final String ORIGINAL_URL = "ORIGINAL_URL";
    public static final String FLAG = "FLAG";
    public static final String DATA = "DATA";
    public static final String TYPE = "TYPE";
    public static final String TYPE_VALUE = "TYPE_VALUE";
    public static final String PAYLOAD = "PAYLOAD";
    public static final String INTERNAL = "INTERNAL";
    public static final String WINDOW_TOKEN = "WINDOW_TOKEN";
    public static final String HAS_WINDOW = "HAS_WINDOW";
    public static final String RESERVED_KEY = "RESERVED_KEY";
}
