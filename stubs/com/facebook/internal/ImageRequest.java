package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's image request (sign-in is a stand-in that signs no one in):
 * Callback is told when a requested picture has come (onCompleted).
 */
public final class ImageRequest {

    public interface Callback {
        void onCompleted(ImageResponse response);
    }
}
