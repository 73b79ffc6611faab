package com.unity3d.services;

import com.unity3d.ads.IUnityAdsTokenListener;

/**
 * Stand-in for the Unity Ads SDK helper under its shrunk name (an ad SDK, not rebuilt): {@code a}
 * hands a token to its listener.
 */
public final class UnityAdsSDK {
    public static void a(IUnityAdsTokenListener listener, String token) {
        listener.onUnityAdsTokenReady(token);
    }

    private UnityAdsSDK() {
    }
}
