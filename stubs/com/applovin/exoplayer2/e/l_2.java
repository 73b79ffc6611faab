package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/**
 * Stands in for the ExtractorsFactory of AppLovin's copy of ExoPlayer under its obfuscated name:
 * a(uri, headers) is createExtractors(uri, headers), which by default gives createExtractors().
 */
public interface l_2 {

    h_2[] createExtractors();

    default h_2[] a(Uri uri, Map<String, java.util.List<String>> responseHeaders) {
        return b0_2.a(this, uri, responseHeaders);
    }
}
