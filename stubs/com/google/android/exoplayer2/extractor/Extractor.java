package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer's Extractor (ExoPlayer is not served): reads samples out of a media
 * container. The stand-in player decodes nothing, so an extractor is only a type here.
 */
public interface Extractor {
}
