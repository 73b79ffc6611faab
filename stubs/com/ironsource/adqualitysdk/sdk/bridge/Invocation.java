package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

/**
 * Stand-in for the ad-quality SDK's script invocation: the names that one run of a script
 * defines (its functions among them), by name.
 */
public class Invocation extends HashMap<String, Object> {

    public Object lookup(String name) {
        return get(name);
    }
}
