package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's Format (ExoPlayer is not served): the description of a track. The
 * stand-in player decodes nothing, so a format only carries its id and sample MIME type.
 */
public final class Format implements Bundleable {

    public final String id;
    public final String sampleMimeType;

    public Format(String id, String sampleMimeType) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
    }

    /** The MIME type of the container the track comes in (the shrinker's name), when known. */
    public String m;
}
