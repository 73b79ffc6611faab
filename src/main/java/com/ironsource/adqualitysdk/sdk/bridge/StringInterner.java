/*
 * Maps each distinct string to the first instance seen through a static HashMap, so equal inputs
 * return one shared String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class StringInterner {
    private static Map<String, String> cache = new HashMap<String, String>();

    public static String intern(String input) {
        String existing = cache.get(input);
        if (existing == null)
            cache.put(input, input);
        else
            input = existing;
        return input;
    }

}
