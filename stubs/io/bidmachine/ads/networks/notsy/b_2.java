package io.bidmachine.ads.networks.notsy;

/**
 * Stand-in for a BidMachine ad under its obfuscated name (an ad SDK, not rebuilt): a loads it,
 * which here reports loaded at once with no network.
 */
public class b_2 {

    public boolean a;

    public static void a(b_2 ad) {
        ad.a = true;
    }
}
