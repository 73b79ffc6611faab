package com.unity3d.ads;

/** Stand-in for Unity Ads' load listener (an ad SDK, not rebuilt). */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
