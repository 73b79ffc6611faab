package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's initialisation status (an ad network is not rebuilt): the stand-in is set up at once, so only the type is named. */
public class InitializationStatus {
}
