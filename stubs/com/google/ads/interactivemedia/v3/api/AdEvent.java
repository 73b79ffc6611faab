package com.google.ads.interactivemedia.v3.api;

/**
 * Stand-in for the IMA SDK's AdEvent (the IMA SDK is not served): only the listener type that
 * the player's ads loader is built with. No ad is ever loaded, so no event is ever sent.
 */
public interface AdEvent {

    /** Receives the ad events of an ads loader. */
    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }
}
