package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Stand-in for AdMob's native ad loader (an ad network is not rebuilt; no network traffic): the
 * stand-in has no native ad to give, so a load reports the listener loaded and hands nothing to
 * the native ad callback (kept as Object, as the app names no type for it).
 */
public final class AdLoader {
    public final AdListener listener;

    AdLoader(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** Builds a loader for one ad unit. */
    public static final class Builder {
        public final Context context;
        public final String adUnitId;
        public Object nativeAdListener;
        public NativeAdOptions options;
        public AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(Object nativeAdListener) {
            this.nativeAdListener = nativeAdListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
