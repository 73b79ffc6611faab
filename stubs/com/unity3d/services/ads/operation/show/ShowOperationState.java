package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Stand-in for Unity Ads' show operation (an ad SDK, not rebuilt): the placement and listener of
 * one show; the shrunk {@code a} reports its completion to the listener.
 */
public final class ShowOperationState {
    public final String placementId;
    public final IUnityAdsShowListener listener;

    public ShowOperationState(String placementId, IUnityAdsShowListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void a(ShowOperationState operation, UnityAds.UnityAdsShowCompletionState state) {
        if (operation.listener != null) {
            operation.listener.onUnityAdsShowComplete(operation.placementId, state);
        }
    }
}
