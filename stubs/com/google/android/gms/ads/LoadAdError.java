package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError (an ad network is not rebuilt): the stand-in never fails, so only the type is named. */
public final class LoadAdError {
}
