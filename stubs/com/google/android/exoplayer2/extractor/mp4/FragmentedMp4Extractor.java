package com.google.android.exoplayer2.extractor.mp4;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Stand-in for ExoPlayer's FragmentedMp4Extractor (ExoPlayer is not served): the extractor for fragmented MP4
 * streams. Nothing is decoded, so it reads nothing.
 */
public final class FragmentedMp4Extractor implements Extractor {
}
