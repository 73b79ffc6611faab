package com.google.android.gms.cast.framework;

/**
 * Stand-in for Cast's session (Cast finds no device): a session is never connected, so the
 * callers' "cast when connected" branches fall to local play.
 */
public class Session {

    public boolean isConnected() {
        return false;
    }
}
