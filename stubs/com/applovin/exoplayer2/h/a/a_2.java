package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/**
 * Stands in for the ad playback state of AppLovin's copy of ExoPlayer under its obfuscated name,
 * and a_3 for one of its ad groups: each is rebuilt from the Bundle it was written to
 * (b(bundle)), whose values it keeps. No ads are played by the stand-in.
 */
public final class a_2 implements g_2 {
    public final Bundle values;

    public a_2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static com.applovin.exoplayer2.h.a.a_2 b(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2(bundle);
    }

    /** One ad group, kept as its Bundle. */
    public static final class a_3 implements g_2 {
        public final Bundle values;

        public a_3(Bundle bundle) {
            this.values = new Bundle(bundle);
        }

        public static a_3 b(Bundle bundle) {
            return new a_3(bundle);
        }
    }
}
