package com.google.android.exoplayer2.util;

/**
 * Stand-in for ExoPlayer's MimeTypes (ExoPlayer is not served): m(mimeType) is isText, true
 * for text/* and the subtitle and caption types that come as application/*.
 */
public final class MimeTypes {

    private static final String[] APPLICATION_TEXT = {
            "application/cea-608", "application/cea-708", "application/x-mp4-cea-608",
            "application/x-subrip", "application/ttml+xml", "application/x-quicktime-tx3g",
            "application/x-mp4-vtt", "application/x-rawcc", "application/vobsub", "application/pgs",
            "application/dvbsubs", "application/x-media3-cues"};

    private MimeTypes() {
    }

    public static boolean m(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        if (mimeType.startsWith("text/")) {
            return true;
        }
        for (String type : APPLICATION_TEXT) {
            if (type.equals(mimeType)) {
                return true;
            }
        }
        return false;
    }
}
