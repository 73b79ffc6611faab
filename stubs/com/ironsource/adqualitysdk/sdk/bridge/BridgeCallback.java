package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stand-in for the ad-quality SDK's callback of a web-view bridge session; the build calls none
 * of its members.
 */
public interface BridgeCallback {
}
