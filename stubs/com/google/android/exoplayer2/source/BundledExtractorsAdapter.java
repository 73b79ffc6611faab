package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/**
 * Stand-in for ExoPlayer's BundledExtractorsAdapter (ExoPlayer is not served): a progressive
 * extractor over the extractors of its factory. Nothing is decoded under the stand-in.
 */
public final class BundledExtractorsAdapter implements ProgressiveMediaExtractor {

    public final ExtractorsFactory extractorsFactory;

    public BundledExtractorsAdapter(ExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }
}
