package com.criteo.publisher.n0;

/**
 * Stands in for a Criteo helper under its obfuscated name (the ad network is a stand-in): f_2 is
 * a dependency that is only made.
 */
public final class b_2 {

    public static final class f_2 {
    }
}
