package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stand-in for the ad-quality SDK's SessionState, an object that a script creates through the bridge
 * functions and keeps; the build calls none of its members.
 */
public final class SessionState {
}
