package com.appodeal.ads.unified.tasks;

/** Stand-in for Appodeal's server-to-server ad task (an ad network is not rebuilt): it keeps the request it was given. */
public class S2SAdTask {
    public Object request;

    public void notifySuccess(Object adRequest) {
        request = adRequest;
    }
}
