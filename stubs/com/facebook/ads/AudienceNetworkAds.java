package com.facebook.ads;

/** Stand-in for Facebook Audience Network's set-up (an ad network, not rebuilt): only its listener and result types are named. */
public final class AudienceNetworkAds {

    /** Told when the network is set up. */
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    /** The outcome of setting up; the stand-in is always set up. */
    public static class InitResult {
    }

    private AudienceNetworkAds() {
    }
}
