package com.applovin.exoplayer2.m;

/**
 * Stand-in for the video event dispatcher of AppLovin's copy of ExoPlayer (not served) under its
 * obfuscated names: h(dispatcher, size) reports a new video size, which the dispatcher keeps (no
 * listener is told; nothing decodes video here).
 */
public final class n_2 {

    private n_2() {
    }

    /** The dispatcher of one renderer's video events. */
    public static final class a_2 {
        /** The last video size reported, or null. */
        public o_2 videoSize;

        public static void h(a_2 dispatcher, o_2 size) {
            dispatcher.videoSize = size;
        }
    }
}
