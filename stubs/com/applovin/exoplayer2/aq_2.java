package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * Stands in for a value of AppLovin's copy of ExoPlayer under its obfuscated name (a timeline): it is
 * rebuilt from the Bundle it was written to, whose values it keeps. b(bundle) is its Creator.
 */
public final class aq_2 implements g_2 {

    public final Bundle values;

    public aq_2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static aq_2 b(Bundle bundle) {
        return new aq_2(bundle);
    }
}
