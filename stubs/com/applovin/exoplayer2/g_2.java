package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * Stands in for Bundleable of AppLovin's own copy of ExoPlayer, under its obfuscated name: a
 * value kept in a Bundle. a_2 is its Creator; its fromBundle is named fromBundle_2 here, since
 * the app's dispatchers are also Google ExoPlayer's Creator with a fromBundle of another type.
 */
public interface g_2 {

    interface a_2 {
        g_2 fromBundle_2(Bundle bundle);
    }
}
