package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/**
 * Stands in for the track selection parameters of AppLovin's copy of ExoPlayer under its
 * obfuscated name: rebuilt from the Bundle it was written to (b(bundle)), whose values it keeps.
 */
public final class i_2 implements g_2 {
    public final Bundle values;

    public i_2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static i_2 b(Bundle bundle) {
        return new i_2(bundle);
    }
}
