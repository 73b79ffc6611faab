package com.facebook.appevents.cloudbridge;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Stand-in for the shrunk helper (left under this package name) that gives the current Cast
 * session of the app: Cast finds no device, so the answer is the session manager's, none.
 */
public final class CastSessions {

    private CastSessions() {
    }

    public static CastSession obtainConnectedSession(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }
}
