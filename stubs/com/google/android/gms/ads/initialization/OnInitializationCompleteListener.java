package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's initialisation listener (an ad network is not rebuilt). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
