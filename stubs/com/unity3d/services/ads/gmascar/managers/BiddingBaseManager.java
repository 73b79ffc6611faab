package com.unity3d.services.ads.gmascar.managers;

/**
 * Stand-in for Unity's bidding manager (an ad SDK, not rebuilt): a starts a bid, which here is
 * ready at once with no network.
 */
public class BiddingBaseManager {

    public boolean a;

    public static void a(BiddingBaseManager manager) {
        manager.a = true;
    }
}
