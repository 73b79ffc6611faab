package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Stand-in for the ad-quality SDK's view helpers: a view is visible when it and all its parents
 * are shown.
 */
public final class ViewUtils {

    public static boolean isVisible(View view) {
        return view.isShown();
    }
}
