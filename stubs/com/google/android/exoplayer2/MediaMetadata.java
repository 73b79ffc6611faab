package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for ExoPlayer's MediaMetadata (ExoPlayer is not served): the descriptive values of a
 * media item (titles, artist, artwork, numbers, flags), built by a Builder. The one-letter
 * Bundle keys (L..r0) and the creator V0 are the shrinker's names that the app's restoring
 * dispatcher reads; keys are base-36 field numbers.
 */
public final class MediaMetadata implements Bundleable {

    public static final String L = Integer.toString(0, 36);
    public static final String M = Integer.toString(1, 36);
    public static final String N = Integer.toString(2, 36);
    public static final String O = Integer.toString(3, 36);
    public static final String P = Integer.toString(4, 36);
    public static final String Q = Integer.toString(5, 36);
    public static final String R = Integer.toString(6, 36);
    public static final String S = Integer.toString(7, 36);
    public static final String T = Integer.toString(8, 36);
    public static final String U = Integer.toString(9, 36);
    public static final String V = Integer.toString(10, 36);
    public static final String W = Integer.toString(11, 36);
    public static final String X = Integer.toString(12, 36);
    public static final String Y = Integer.toString(13, 36);
    public static final String Z = Integer.toString(14, 36);
    public static final String a0 = Integer.toString(15, 36);
    public static final String b0 = Integer.toString(16, 36);
    public static final String c0 = Integer.toString(17, 36);
    public static final String d0 = Integer.toString(18, 36);
    public static final String e0 = Integer.toString(19, 36);
    public static final String f0 = Integer.toString(20, 36);
    public static final String g0 = Integer.toString(21, 36);
    public static final String h0 = Integer.toString(22, 36);
    public static final String i0 = Integer.toString(23, 36);
    public static final String j0 = Integer.toString(24, 36);
    public static final String k0 = Integer.toString(25, 36);
    public static final String l0 = Integer.toString(26, 36);
    public static final String m0 = Integer.toString(27, 36);
    public static final String n0 = Integer.toString(28, 36);
    public static final String o0 = Integer.toString(29, 36);
    public static final String p0 = Integer.toString(30, 36);
    public static final String q0 = Integer.toString(31, 36);
    public static final String r0 = Integer.toString(32, 36);

    /** No metadata. */
    public static final MediaMetadata K = new MediaMetadata(new Builder());

    /** Rebuilds the text values; the rest of the metadata is not shown by the stand-in player. */
    public static final Bundleable.Creator<MediaMetadata> V0 = bundle -> {
        Builder builder = new Builder();
        builder.a = bundle.getCharSequence(L);
        builder.b = bundle.getCharSequence(M);
        builder.c = bundle.getCharSequence(N);
        builder.d = bundle.getCharSequence(O);
        builder.e = bundle.getCharSequence(P);
        builder.f = bundle.getCharSequence(Q);
        builder.g = bundle.getCharSequence(R);
        return new MediaMetadata(builder);
    };

    /** The builder the metadata was made from; its fields keep the shrinker's letters. */
    public final Builder values;

    public MediaMetadata(Builder builder) {
        this.values = builder;
    }

    /**
     * Values of metadata being built: a..g titles and names, h/i user and overall rating, j/k
     * artwork bytes and type, l artwork uri, m..o track/disc numbers, p/q flags, r..w dates,
     * x..z writer/composer/conductor, A/B disc numbers, C..E genre/compilation/station,
     * F media type, G extras.
     */
    public static final class Builder {
        public CharSequence a, b, c, d, e, f, g;
        public Rating h, i;
        public byte[] j;
        public Integer k;
        public Uri l;
        public Integer m, n, o;
        public Boolean p, q;
        public Integer r, s, t, u, v, w;
        public CharSequence x, y, z;
        public Integer A, B;
        public CharSequence C, D, E;
        public Integer F;
        public Bundle G;
    }
}
