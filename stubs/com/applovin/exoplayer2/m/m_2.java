package com.applovin.exoplayer2.m;

import android.view.Display;

/**
 * Stands in for the video frame release helper of AppLovin's copy of ExoPlayer under its
 * obfuscated name: b_2.a_2 is told when the default display changes, and a(helper, display)
 * takes the display's refresh rate. No frames are released by the stand-in, so it keeps only
 * the last rate it was told.
 */
public final class m_2 {

    /** The refresh rate of the last display seen, or 0 when none was. */
    public float refreshRate;

    public static void a(m_2 helper, Display display) {
        helper.refreshRate = display == null ? 0f : display.getRefreshRate();
    }

    /** The display helper. */
    public static final class b_2 {

        /** Told when the default display changes. */
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
