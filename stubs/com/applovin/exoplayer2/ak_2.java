package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * Stands in for a value of AppLovin's copy of ExoPlayer under its obfuscated name (playback parameters): it is
 * rebuilt from the Bundle it was written to, whose values it keeps. b(bundle) is its Creator.
 */
public final class ak_2 implements g_2 {

    public final Bundle values;

    public ak_2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static ak_2 b(Bundle bundle) {
        return new ak_2(bundle);
    }
}
