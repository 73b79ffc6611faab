package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Stand-in for the ad-quality SDK's ad event callback: the ad info and the objects involved
 * (the reporting view, the activity or view, sometimes one more).
 */
public interface AdCallback {
    void showAd(JSONObject adInfo, Object reporter, Object extra);

    void showAd(JSONObject adInfo, Object reporter, Object data, Object extra);

    void clickAd(JSONObject adInfo, Object reporter, Object extra);

    void loadAd(JSONObject adInfo, Object reporter, Object extra);

    void closeAd(JSONObject adInfo, Object reporter, Object extra);

    void closeAd(JSONObject adInfo, Object reporter, Object data, Object extra);

    void failAd(JSONObject adInfo, Object reporter, Object extra);

    void failAd(JSONObject adInfo, Object reporter, Object data, Object extra);
}
