package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Stand-in for ExoPlayer's Ac3Extractor (ExoPlayer is not served): the extractor for AC-3
 * streams. Nothing is decoded, so it reads nothing.
 */
public final class Ac3Extractor implements Extractor {
}
