package com.google.android.exoplayer2.decoder;

/**
 * Stand-in for ExoPlayer's DecoderCounters (ExoPlayer is not served): counts of a decoder's
 * work. Nothing is decoded under the stand-in, so they stay at zero.
 */
public final class DecoderCounters {

    public int decoderInitCount;
    public int decoderReleaseCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
