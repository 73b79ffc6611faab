package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * Stands in for a value of AppLovin's copy of ExoPlayer under its obfuscated name (a format): it is
 * rebuilt from the Bundle it was written to, whose values it keeps. b(bundle) is its Creator.
 */
public final class v_2 implements g_2 {

    public final Bundle values;

    public v_2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static v_2 b(Bundle bundle) {
        return new v_2(bundle);
    }
}
