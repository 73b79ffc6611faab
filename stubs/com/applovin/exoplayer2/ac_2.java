package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * Stands in for a value of AppLovin's copy of ExoPlayer under its obfuscated name (media metadata): it is
 * rebuilt from the Bundle it was written to, whose values it keeps. b(bundle) is its Creator.
 */
public final class ac_2 implements g_2 {

    public final Bundle values;

    public ac_2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static ac_2 b(Bundle bundle) {
        return new ac_2(bundle);
    }
}
