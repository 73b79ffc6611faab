package com.appodeal.ads;

/** Stand-in for an Appodeal class under its shrunk name (an ad network is not rebuilt). */
public final class w2_2 {

    /** Holds the shrunk task {@code w}; the stand-in has no ad state to clear, so it does nothing. */
    public static final class b_2 {
        public static void w() {
        }
    }
}
