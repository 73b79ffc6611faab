package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stand-in for the ad-quality SDK's source position of a script expression (where the parser
 * found it). The build reads none of its parts.
 */
public final class Origin {
}
