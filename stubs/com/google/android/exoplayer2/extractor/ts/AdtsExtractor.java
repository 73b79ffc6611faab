package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Stand-in for ExoPlayer's AdtsExtractor (ExoPlayer is not served): the extractor for ADTS (AAC)
 * streams. Nothing is decoded, so it reads nothing.
 */
public final class AdtsExtractor implements Extractor {
}
