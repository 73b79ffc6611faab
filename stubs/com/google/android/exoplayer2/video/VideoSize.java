package com.google.android.exoplayer2.video;

/**
 * Stand-in for ExoPlayer's VideoSize (ExoPlayer is not served): c is the width, d the height and
 * f the pixel aspect ratio.
 */
public final class VideoSize {
    public final int c;
    public final int d;
    public final float f;

    public VideoSize(int width, int height, float pixelWidthHeightRatio) {
        this.c = width;
        this.d = height;
        this.f = pixelWidthHeightRatio;
    }
}
