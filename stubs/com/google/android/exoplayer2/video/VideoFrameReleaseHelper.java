package com.google.android.exoplayer2.video;

import android.view.Display;

/**
 * Stand-in for ExoPlayer's VideoFrameReleaseHelper (ExoPlayer is not served): k is the display's
 * frame period and l the vsync offset (80% of it) in nanoseconds, C.TIME_UNSET when unknown;
 * DisplayHelper.Listener is told when the default display changes.
 */
public final class VideoFrameReleaseHelper {

    public long k = -9223372036854775807L;
    public long l = -9223372036854775807L;

    public static final class DisplayHelper {

        public interface Listener {
            void onDefaultDisplayChanged(Display defaultDisplay);
        }
    }
}
