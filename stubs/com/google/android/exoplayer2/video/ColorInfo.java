package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Bundleable;

/**
 * Stand-in for ExoPlayer's ColorInfo (ExoPlayer is not served): a video's colour space, range,
 * transfer and HDR static info. i, j, k, l are their Bundle keys.
 */
public final class ColorInfo implements Bundleable {

    public static final String i = Integer.toString(0, 36);
    public static final String j = Integer.toString(1, 36);
    public static final String k = Integer.toString(2, 36);
    public static final String l = Integer.toString(3, 36);

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }
}
