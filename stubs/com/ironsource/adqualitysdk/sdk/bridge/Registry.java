package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

/**
 * Stand-in for the ad-quality SDK's registry of native bridge functions, by name.
 */
public class Registry extends HashMap<String, Handler2> {

    public Handler2 find(String name) {
        return get(name);
    }
}
