package com.applovin.exoplayer2.b;

/**
 * Stand-in for the audio event dispatcher of AppLovin's copy of ExoPlayer (not served) under its
 * obfuscated names: j(dispatcher, error) reports an audio sink error, which the dispatcher keeps as
 * its last error (no listener is told; nothing decodes audio here).
 */
public final class g_2 {

    private g_2() {
    }

    /** The dispatcher of one renderer's audio events. */
    public static final class a_2 {
        /** The last audio sink error reported, or null. */
        public Exception lastError;

        public static void j(a_2 dispatcher, Exception error) {
            dispatcher.lastError = error;
        }
    }
}
