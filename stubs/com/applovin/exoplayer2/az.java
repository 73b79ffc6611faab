package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * Stands in for a value of AppLovin's copy of ExoPlayer under its obfuscated name (a rating): it is
 * rebuilt from the Bundle it was written to, whose values it keeps. c(bundle) is its Creator.
 */
public final class az implements g_2 {

    public final Bundle values;

    public az(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static az c(Bundle bundle) {
        return new az(bundle);
    }
}
