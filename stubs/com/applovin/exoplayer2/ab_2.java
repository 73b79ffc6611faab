package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * Stands in for a value of AppLovin's copy of ExoPlayer under its obfuscated name (a playback error): it is
 * rebuilt from the Bundle it was written to, whose values it keeps. b(bundle) is its Creator.
 */
public final class ab_2 implements g_2 {

    public final Bundle values;

    public ab_2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static ab_2 b(Bundle bundle) {
        return new ab_2(bundle);
    }
}
