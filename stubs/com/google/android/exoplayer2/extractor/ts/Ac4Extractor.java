package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Stand-in for ExoPlayer's Ac4Extractor (ExoPlayer is not served): the extractor for AC-4
 * streams. Nothing is decoded, so it reads nothing.
 */
public final class Ac4Extractor implements Extractor {
}
