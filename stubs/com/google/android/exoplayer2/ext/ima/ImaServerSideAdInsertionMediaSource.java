package com.google.android.exoplayer2.ext.ima;

/**
 * Stand-in for ExoPlayer's IMA server-side ad insertion source (ExoPlayer is not served): only
 * the type; no ads are inserted.
 */
public final class ImaServerSideAdInsertionMediaSource {
}
