package com.google.android.gms.ads;

/** Stand-in for AdMob's video options (an ad network is not rebuilt): default options. */
public final class VideoOptions {

    /** Builds default options. */
    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
