package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stand-in for the ad-quality SDK's view of the ad a bridge serves: app key, name, ad unit and
 * token, as the SDK was given them.
 */
public class BridgeView {

    public String appKey;
    public String name;
    public String adUnit;
    public String token;

    public String getAppKey() {
        return appKey;
    }

    public String getName() {
        return name;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getToken() {
        return token;
    }
}
