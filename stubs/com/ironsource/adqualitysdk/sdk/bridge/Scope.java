package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

/**
 * Stand-in for the ad-quality SDK's variable scope of a bridge context: variable values by key.
 */
public class Scope extends HashMap<String, Object> {

    public Object lookup(String key) {
        return get(key);
    }
}
