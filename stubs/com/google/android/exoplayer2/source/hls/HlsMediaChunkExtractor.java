package com.google.android.exoplayer2.source.hls;

/**
 * Stand-in for ExoPlayer's HlsMediaChunkExtractor (ExoPlayer is not served): reads the samples
 * of an HLS media chunk. Nothing is decoded under the stand-in.
 */
public interface HlsMediaChunkExtractor {
}
