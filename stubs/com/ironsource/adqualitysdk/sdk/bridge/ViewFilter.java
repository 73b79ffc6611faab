package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Stand-in for the ad-quality SDK's filter of the views it tracks.
 */
public interface ViewFilter {
    boolean accepts(View view);
}
