package com.facebook.appevents.cloudbridge;

import android.content.Context;

import com.google.android.gms.cast.framework.CastSession;

/**
 * Stand-in for a shrunk helper class left under this package name. b gives the current Cast
 * session, as {@link CastSessions}; a gives a download's total as the byte count that the
 * callers format (the record is the owner of the total and is not read).
 */
public final class b_2 {

    private b_2() {
    }

    public static CastSession b(Context context) {
        return CastSessions.obtainConnectedSession(context);
    }

    public static long a(Object record, Number total) {
        return total.longValue();
    }
}
