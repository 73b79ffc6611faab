package io.bidmachine;

import io.bidmachine.utils.BMError;

/**
 * Stand-in for BidMachine's ad process callback: the steps of an ad's life that the app's merged
 * dispatchers report (no BidMachine ad is ever loaded here).
 */
public interface AdProcessCallback {

    void processLoadSuccess();

    void processLoadFail(BMError error);

    void processFillAd();

    void processShown();

    void processVisibilityTrackerImpression();

    void processClosed();

    void processExpired();
}
