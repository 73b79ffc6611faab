package com.google.android.gms.common.images;

import android.net.Uri;

/**
 * Stands in for Play services' WebImage: the address of an image that Cast metadata carries.
 * No device is ever found, so the image is only held.
 */
public final class WebImage {

    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
