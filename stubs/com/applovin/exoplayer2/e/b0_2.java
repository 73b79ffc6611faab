package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/**
 * Stands in for helpers of AppLovin's copy of ExoPlayer under their obfuscated name: a(factory,
 * uri, headers) is the default createExtractors(uri, headers), which ignores the uri and headers;
 * b() is the factory that makes no extractor.
 */
public final class b0_2 {

    private b0_2() {
    }

    public static h_2[] a(l_2 factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }

    public static h_2[] b() {
        return new h_2[0];
    }
}
