package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Stand-in for the ad-quality SDK's listener of named events with their parameters.
 */
public interface EventListener {
    void onEvent(String name, List<Object> params);
}
