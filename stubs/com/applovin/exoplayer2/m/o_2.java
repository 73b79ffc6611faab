package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/**
 * Stands in for the video size value of AppLovin's copy of ExoPlayer under its obfuscated name:
 * it keeps the values of the Bundle it was rebuilt from; b(bundle) is its Creator.
 */
public final class o_2 implements g_2 {

    public final Bundle values;

    public o_2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static o_2 b(Bundle bundle) {
        return new o_2(bundle);
    }
}
