package com.appodeal.ads.segments;

/**
 * Stand-in for Appodeal's segment rule checks under their shrunk names (an ad network is not
 * rebuilt): the stand-in has no segments, so no rule matches a value.
 */
public final class d_2 {
    public static boolean a(i_2 rule, Object value) {
        return false;
    }

    public static boolean b(i_2 rule, Object value) {
        return false;
    }

    public static boolean c(i_2 rule, Object value) {
        return false;
    }

    public static boolean f(i_2 rule, Object value) {
        return false;
    }

    public static boolean g(i_2 rule, Object value) {
        return false;
    }

    private d_2() {
    }
}
