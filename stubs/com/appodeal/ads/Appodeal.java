package com.appodeal.ads;

import android.app.Activity;

/**
 * Stand-in for Appodeal (an ad network is not rebuilt; no network traffic): initialize makes the
 * given ad types ready at once; a show of a ready type reports it shown, then closed; destroy
 * drops the types again.
 */
public final class Appodeal {
    public static int readyTypes;
    public static InterstitialCallbacks interstitialCallbacks;

    public static void initialize(Activity activity, String appKey, int adTypes) {
        readyTypes |= adTypes;
        if (interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialLoaded(false);
        }
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static boolean show(Activity activity, int adTypes) {
        if ((readyTypes & adTypes) == 0) {
            return false;
        }
        if (interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialShown();
            interstitialCallbacks.onInterstitialClosed();
        }
        return true;
    }

    public static void destroy(int adTypes) {
        readyTypes &= ~adTypes;
    }

    private Appodeal() {
    }
}
