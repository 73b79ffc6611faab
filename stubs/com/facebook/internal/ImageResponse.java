package com.facebook.internal;

import android.graphics.Bitmap;

/** Stand-in for the Facebook SDK's image response: the picture that came, or the error. */
public final class ImageResponse {
    public final Bitmap bitmap;
    public final Exception error;

    public ImageResponse(Bitmap bitmap, Exception error) {
        this.bitmap = bitmap;
        this.error = error;
    }
}
