package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

/**
 * Stand-in for Appodeal (an ad network is not rebuilt; no network traffic): initialize makes the
 * given ad types ready at once; a show of a ready type reports it shown, then closed (a rewarded
 * video first reports it finished, the reward given); destroy drops the types again. As with the
 * real SDK, the results of a show arrive later on the main thread, to the callbacks set by then:
 * the app shows first and sets its callbacks right after. Interstitials are cached once the type
 * is initialised: callbacks set while one is cached hear, later on the main thread, that it loaded.
 */
public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int REWARDED_VIDEO = 128;

    public static int readyTypes;
    public static InterstitialCallbacks interstitialCallbacks;
    public static RewardedVideoCallbacks rewardedVideoCallbacks;

    public static void initialize(Activity activity, String appKey, int adTypes) {
        readyTypes |= adTypes;
        if (interstitialCallbacks != null && (adTypes & INTERSTITIAL) != 0) {
            interstitialCallbacks.onInterstitialLoaded(false);
        }
        if (rewardedVideoCallbacks != null && (adTypes & REWARDED_VIDEO) != 0) {
            rewardedVideoCallbacks.onRewardedVideoLoaded(false);
        }
    }

    public static void initialize(Activity activity, String appKey, int adTypes, ApdInitializationCallback callback) {
        initialize(activity, appKey, adTypes);
        if (callback != null) {
            callback.onInitializationFinished(Collections.emptyList());
        }
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
        if (callbacks != null && (readyTypes & INTERSTITIAL) != 0) {
            new Handler(Looper.getMainLooper()).post(() -> callbacks.onInterstitialLoaded(false));
        }
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static boolean show(Activity activity, int adTypes) {
        if ((readyTypes & adTypes) == 0) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoShown();
                rewardedVideoCallbacks.onRewardedVideoFinished(1, "reward");
                rewardedVideoCallbacks.onRewardedVideoClosed(true);
            } else if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialShown();
                interstitialCallbacks.onInterstitialClosed();
            }
        });
        return true;
    }

    public static void destroy(int adTypes) {
        readyTypes &= ~adTypes;
    }

    private Appodeal() {
    }
}
