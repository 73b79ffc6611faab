package com.applovin.impl.sdk.utils;

import android.app.Activity;

/**
 * Stand-in for AppLovin's activity-lifecycle helper under its shrunk name: only its callback type
 * is used, told when an activity it waits for was created.
 */
public class b_2 {

    /** Told when the awaited activity was created. */
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
