package com.google.android.exoplayer2.source.ads;

import java.io.IOException;

/** Stand-in for ExoPlayer's AdsMediaSource (ExoPlayer is not served): its ad load error. */
public final class AdsMediaSource {

    public static final class AdLoadException extends IOException {
        public AdLoadException(Exception cause) {
            super(cause);
        }
    }

    private AdsMediaSource() {
    }
}
