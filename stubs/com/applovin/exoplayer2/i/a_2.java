package com.applovin.exoplayer2.i;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/**
 * Stands in for a subtitle cue of AppLovin's copy of ExoPlayer under its obfuscated name:
 * rebuilt from the Bundle it was written to (b(bundle)), whose values it keeps.
 */
public final class a_2 implements g_2 {
    public final Bundle values;

    public a_2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static com.applovin.exoplayer2.i.a_2 b(Bundle bundle) {
        return new com.applovin.exoplayer2.i.a_2(bundle);
    }
}
