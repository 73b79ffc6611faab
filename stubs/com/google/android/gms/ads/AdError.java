package com.google.android.gms.ads;

/** Stand-in for AdMob's AdError (an ad network is not rebuilt): a message; the stand-in never fails. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
