package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer's DefaultExtractorInput (ExoPlayer is not served): the input an
 * extractor reads, with its position and length. Nothing is read under the stand-in.
 */
public final class DefaultExtractorInput {

    public final long position;
    public final long length;

    public DefaultExtractorInput(long position, long length) {
        this.position = position;
        this.length = length;
    }
}
