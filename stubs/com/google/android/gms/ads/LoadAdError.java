package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError (an ad network is not rebuilt): the stand-in never fails a load, see {@link AdError}. */
public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
