package com.facebook.appevents.internal;

import java.io.File;

/**
 * Stand-in for the Facebook SDK's FileDownloadTask (the SDK is not served): only its callback
 * type, which the app's merged callbacks implement. Nothing is downloaded here.
 */
public final class FileDownloadTask {

    private FileDownloadTask() {
    }

    /** Told of the downloaded file. */
    public interface Callback {
        void onComplete(File file);
    }
}
