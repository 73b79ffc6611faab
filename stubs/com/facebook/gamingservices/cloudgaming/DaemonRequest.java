package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

/**
 * Stand-in for the Facebook SDK's DaemonRequest (the SDK is not served): only its callback type,
 * which the app's merged callbacks implement. No request is ever sent.
 */
public final class DaemonRequest {

    private DaemonRequest() {
    }

    /** Told of the response. */
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
