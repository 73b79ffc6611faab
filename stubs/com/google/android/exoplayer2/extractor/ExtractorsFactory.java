package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for ExoPlayer's ExtractorsFactory (ExoPlayer is not served): makes the extractors to
 * try on a stream. c(uri, headers) is createExtractors(uri, headers) under the shrinker's name;
 * the app's factories override one or the other, so both have a default.
 */
public interface ExtractorsFactory {

    default Extractor[] c(Uri uri, Map<String, java.util.List<String>> responseHeaders) {
        return new Extractor[0];
    }

    default Extractor[] createExtractors(Uri uri, Map<String, java.util.List<String>> responseHeaders) {
        return c(uri, responseHeaders);
    }
}
