package com.facebook.internal;

import android.os.Bundle;

/**
 * Stand-in for Facebook's PlatformServiceClient (the SDK's sign-in is not rebuilt): only the
 * listener type told when a request to the Facebook app completes, which never happens here.
 */
public abstract class PlatformServiceClient {

    public interface CompletedListener {
        void completed(Bundle result);
    }
}
