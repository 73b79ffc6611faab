package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * Stands in for the tracks value of AppLovin's copy of ExoPlayer under its obfuscated name: it
 * keeps the values of the Bundle it was rebuilt from. c_2 is one group of tracks, likewise;
 * b(bundle) and c_2.b(bundle) are their Creators.
 */
public final class ba_2 implements g_2 {

    public final Bundle values;

    public ba_2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static ba_2 b(Bundle bundle) {
        return new ba_2(bundle);
    }

    public static final class c_2 implements g_2 {
        public final Bundle values;

        public c_2(Bundle bundle) {
            this.values = new Bundle(bundle);
        }

        public static c_2 b(Bundle bundle) {
            return new c_2(bundle);
        }
    }
}
