package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Glide's RequestManager: starts a request. i is asBitmap(), j asDrawable(), l
 * load(String), under their shrunk names.
 */
public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context);
    }

    public RequestBuilder<Bitmap> i() {
        return asBitmap();
    }

    public RequestBuilder<Drawable> j() {
        return new RequestBuilder<>(context);
    }

    public RequestBuilder<Drawable> load(String model) {
        return j().load(model);
    }

    public RequestBuilder<Drawable> l(String model) {
        return load(model);
    }
}
