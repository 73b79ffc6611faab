package com.appodeal.ads.utils;

/**
 * Stand-in for an Appodeal helper under its obfuscated name (an ad SDK, not rebuilt): a_2 is a
 * pending task whose b runs it; no network.
 */
public final class d0_2 {

    private d0_2() {
    }

    public static class a_2 {
        public boolean a;

        public void b() {
            a = true;
        }
    }
}
