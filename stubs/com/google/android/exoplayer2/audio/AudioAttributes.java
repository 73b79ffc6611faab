package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.Bundleable;

/**
 * Stand-in for ExoPlayer's AudioAttributes (ExoPlayer is not served): the type that listeners
 * receive, holding content type, flags, usage, allowed capture policy and spatialization
 * behavior. i is the default, j..n the shrinker's names of its Bundle keys (base-36 numbers).
 */
public final class AudioAttributes implements Bundleable {
    public static final String j = Integer.toString(0, 36);
    public static final String k = Integer.toString(1, 36);
    public static final String l = Integer.toString(2, 36);
    public static final String m = Integer.toString(3, 36);
    public static final String n = Integer.toString(4, 36);

    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    public AudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }

    /** Unknown content, no flags, media usage, capture allowed by all, spatialization automatic. */
    public static final AudioAttributes i = new AudioAttributes(0, 0, 1, 1, 0);

    /** Values of attributes being built, in the order of the constructor; they start at i's. */
    public static final class Builder {
        public int a = 0;
        public int b = 0;
        public int c = 1;
        public int d = 1;
        public int e = 0;
    }
}
