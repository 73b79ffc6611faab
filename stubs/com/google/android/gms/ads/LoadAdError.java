package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError (an ad network is not rebuilt): what a failed load reports (only when a test asks a stand-in to fail). */
public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
