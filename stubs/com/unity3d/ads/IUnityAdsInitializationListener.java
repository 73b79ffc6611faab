package com.unity3d.ads;

/** Stand-in for Unity Ads' initialisation listener (an ad SDK, not rebuilt). */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
