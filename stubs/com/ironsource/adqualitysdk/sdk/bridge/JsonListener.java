package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Stand-in for the ad-quality SDK's listener of JSON messages sent to the script side.
 */
public interface JsonListener {
    JSONObject onResult(String action, JSONObject data);
}
