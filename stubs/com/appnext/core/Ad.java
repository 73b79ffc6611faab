package com.appnext.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/**
 * Stand-in for Appnext's full-screen ad base (an ad network, not rebuilt; no network traffic),
 * shared by the interstitial and the rewarded video: a load reports loaded at once; a show of a
 * loaded ad reports it opened, then (see {@link #watched()}) closed. As with the real SDK, the
 * results arrive later on the main thread, to the callbacks set by then: the app loads and shows
 * first and sets its callbacks right after. {@link #failNextLoad}, set by a test, makes the next
 * load report an error instead, so that the app's own error path runs.
 */
public abstract class Ad {
    /** Test switch: the next load fails (once). */
    public static boolean failNextLoad;

    public final Context context;
    public final String placementId;
    public OnAdLoaded onAdLoaded;
    public OnAdOpened onAdOpened;
    public OnAdClicked onAdClicked;
    public OnAdClosed onAdClosed;
    public OnAdError onAdError;
    public boolean loaded;

    protected Ad(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        onAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public void loadAd() {
        if (failNextLoad) {
            failNextLoad = false;
            later(() -> {
                if (onAdError != null) {
                    onAdError.adError("No fill.");
                }
            });
            return;
        }
        loaded = true;
        later(() -> {
            if (onAdLoaded != null) {
                onAdLoaded.adLoaded(placementId, creativeType());
            }
        });
    }

    public void showAd() {
        if (!loaded) {
            return;
        }
        loaded = false;
        later(() -> {
            if (onAdOpened != null) {
                onAdOpened.adOpened();
            }
            watched();
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }

    private static void later(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    /** The kind of ad this is. */
    protected abstract AppnextAdCreativeType creativeType();

    /** Runs between open and close: a video reports here that it was watched through. */
    protected void watched() {
    }
}
