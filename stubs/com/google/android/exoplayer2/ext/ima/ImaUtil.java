package com.google.android.exoplayer2.ext.ima;

import com.google.ads.interactivemedia.v3.api.AdEvent;

/**
 * Stand-in for ExoPlayer's IMA extension helpers (ExoPlayer is not served): the settings an
 * ImaAdsLoader is made with and the factory type it takes. Nothing here talks to an ad server.
 */
public final class ImaUtil {

    private ImaUtil() {
    }

    /** Makes the IMA SDK objects of a loader; the stand-in makes none. */
    public static class ImaFactory {
    }

    /** The loader's time-outs, skip-button focus, debug flag, background colour and listener. */
    public static final class Configuration {
        public final long adPreloadTimeoutMs;
        public final int vastLoadTimeoutMs;
        public final int mediaLoadTimeoutMs;
        public final boolean focusSkipButtonWhenAvailable;
        public final boolean debugModeEnabled;
        public final int imaSdkBackgroundColor;
        public final AdEvent.AdEventListener adEventListener;

        public Configuration(long adPreloadTimeoutMs, int vastLoadTimeoutMs, int mediaLoadTimeoutMs, boolean focusSkipButtonWhenAvailable, boolean debugModeEnabled, int imaSdkBackgroundColor, AdEvent.AdEventListener adEventListener) {
            this.adPreloadTimeoutMs = adPreloadTimeoutMs;
            this.vastLoadTimeoutMs = vastLoadTimeoutMs;
            this.mediaLoadTimeoutMs = mediaLoadTimeoutMs;
            this.focusSkipButtonWhenAvailable = focusSkipButtonWhenAvailable;
            this.debugModeEnabled = debugModeEnabled;
            this.imaSdkBackgroundColor = imaSdkBackgroundColor;
            this.adEventListener = adEventListener;
        }
    }
}
