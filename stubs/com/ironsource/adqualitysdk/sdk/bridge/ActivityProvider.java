package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Stand-in for the ad-quality SDK's tracker of the activity on screen. The SDK sets it from
 * activity callbacks once started; the app never starts it, so it knows no activity until one
 * is set.
 */
public final class ActivityProvider {

    private static final ActivityProvider INSTANCE = new ActivityProvider();

    public Activity activity;

    public static ActivityProvider getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return activity;
    }

    public Activity getCurrentActivity() {
        return activity;
    }
}
