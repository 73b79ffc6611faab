package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Stand-in for Cast's session with a receiver (Cast finds no device): never connected and without
 * a remote client.
 */
public class CastSession extends Session {

    public RemoteMediaClient getRemoteMediaClient() {
        return null;
    }
}
