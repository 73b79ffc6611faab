package com.ironsource.mediationsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Stand-in for ironSource mediation (an ad network, not rebuilt; no network traffic): a load
 * makes the ad ready; a show of an interstitial reports it opened, shown, then closed; a shown
 * rewarded video is watched through and rewards. As with the real SDK, results arrive later on
 * the main thread, to the listener set by then: the app loads or shows first and sets the
 * listener right after.
 */
public final class IronSource {

    /** The ad units an init asks for. */
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    public static InterstitialListener interstitialListener;
    public static LevelPlayInterstitialListener levelPlayInterstitialListener;
    public static RewardedVideoListener rewardedVideoListener;
    public static LevelPlayRewardedVideoListener levelPlayRewardedVideoListener;
    public static boolean interstitialReady;

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        levelPlayInterstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        levelPlayRewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = true;
        later(() -> {
            if (levelPlayInterstitialListener != null) {
                levelPlayInterstitialListener.onAdReady(new AdInfo());
            }
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    public static void showInterstitial(String placementName) {
        if (!interstitialReady) {
            return;
        }
        interstitialReady = false;
        later(() -> {
            AdInfo info = new AdInfo();
            if (levelPlayInterstitialListener != null) {
                levelPlayInterstitialListener.onAdOpened(info);
                levelPlayInterstitialListener.onAdShowSucceeded(info);
                levelPlayInterstitialListener.onAdClosed(info);
            }
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdOpened();
                interstitialListener.onInterstitialAdShowSucceeded();
                interstitialListener.onInterstitialAdClosed();
            }
        });
    }

    public static void loadRewardedVideo() {
        later(() -> {
            if (levelPlayRewardedVideoListener != null) {
                levelPlayRewardedVideoListener.onAdAvailable(new AdInfo());
            }
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAvailabilityChanged(true);
            }
        });
    }

    public static void showRewardedVideo(String placementName) {
        later(() -> {
            AdInfo info = new AdInfo();
            Placement placement = new Placement(placementName);
            if (levelPlayRewardedVideoListener != null) {
                levelPlayRewardedVideoListener.onAdOpened(info);
                levelPlayRewardedVideoListener.onAdRewarded(placement, info);
                levelPlayRewardedVideoListener.onAdClosed(info);
            }
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAdOpened();
                rewardedVideoListener.onRewardedVideoAdStarted();
                rewardedVideoListener.onRewardedVideoAdEnded();
                rewardedVideoListener.onRewardedVideoAdRewarded(placement);
                rewardedVideoListener.onRewardedVideoAdClosed();
            }
        });
    }

    private static void later(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    private IronSource() {
    }
}
