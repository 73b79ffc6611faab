package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Stand-in for the ad-quality SDK's listener of views attached to and detached from windows.
 */
public interface ViewAttachListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
