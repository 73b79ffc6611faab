package com.google.android.gms.cast.framework;

import android.content.Context;

/**
 * Stand-in for Cast's shared context (Cast finds no device): one instance whose session manager
 * never holds a session.
 */
public class CastContext {

    private static final CastContext INSTANCE = new CastContext();

    private final SessionManager sessionManager = new SessionManager();

    public static CastContext getSharedInstance() {
        return INSTANCE;
    }

    public static CastContext getSharedInstance(Context context) {
        return INSTANCE;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
