package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for the shared part of AppLovin MAX's full-screen ads (an ad network is not rebuilt;
 * no network traffic), behind the interstitial and the rewarded ad: a load reports loaded at
 * once; a show of a loaded ad reports it displayed, then (see {@link #watched}) hidden. As with
 * the real SDK, the results arrive later on the main thread, to the listener set by then: the app
 * shows first and sets the listener right after.
 */
public abstract class MaxFullscreenAd {
    public final String adUnitId;
    public Activity activity;
    public MaxAdListener listener;
    public boolean ready;

    protected MaxFullscreenAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void loadAd() {
        ready = true;
        later(() -> {
            if (listener != null) {
                listener.onAdLoaded(new MaxAd(adUnitId));
            }
        });
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        later(() -> {
            if (listener != null) {
                MaxAd ad = new MaxAd(adUnitId);
                listener.onAdDisplayed(ad);
                watched(ad);
                listener.onAdHidden(ad);
            }
        });
    }

    private static void later(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    /** Runs between display and hide: a rewarded ad reports here that it was watched and rewarded. */
    protected void watched(MaxAd ad) {
    }
}
