package com.unity3d.ads;

import android.app.Activity;

/**
 * Stand-in for Unity Ads (an ad SDK, not rebuilt; no network traffic): a load reports the
 * placement loaded at once; a show reports it started, then completed.
 */
public final class UnityAds {

    /** Why a load failed; the stand-in never fails a load. */
    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

    /** Why a show failed; the stand-in never fails a show. */
    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR }

    /** How a shown ad ended: the stand-in's ads are always watched through. */
    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) {
            listener.onUnityAdsAdLoaded(placementId);
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (listener != null) {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        }
    }

    private UnityAds() {
    }
}
