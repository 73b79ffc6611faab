package com.google.android.gms.cast.framework;

/**
 * Stand-in for Cast's session manager (Cast finds no device): there is no current session.
 */
public class SessionManager {

    public CastSession getCurrentCastSession() {
        return null;
    }
}
