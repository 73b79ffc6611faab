package com.appodeal.ads;

/**
 * Stand-in for Appodeal's VideoPlayerActivity (the SDK is not served): only the click helper the
 * app's shrunk listener calls. No Appodeal video player opens here, so it does nothing.
 */
public class VideoPlayerActivity {
    public static void b(VideoPlayerActivity activity, Object view) {
    }
}
