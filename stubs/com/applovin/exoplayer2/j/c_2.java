package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/**
 * Stands in for the default track selector of AppLovin's copy of ExoPlayer under its obfuscated
 * name: e_2 is a selection override, rebuilt from the Bundle it was written to (b(bundle)),
 * whose values it keeps.
 */
public final class c_2 {

    /** A selection override, kept as its Bundle. */
    public static final class e_2 implements g_2 {
        public final Bundle values;

        public e_2(Bundle bundle) {
            this.values = new Bundle(bundle);
        }

        public static e_2 b(Bundle bundle) {
            return new e_2(bundle);
        }
    }
}
