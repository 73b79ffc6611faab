package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Stand-in for ExoPlayer's TsExtractor (ExoPlayer is not served): the extractor for MPEG-TS
 * streams. Nothing is decoded, so it reads nothing.
 */
public final class TsExtractor implements Extractor {
}
