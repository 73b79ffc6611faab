package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Glide's Glide (the real library's classes need its generated R): g is with(context),
 * c is get(context), b is clearMemory(). It loads nothing over the network; it keeps the local
 * images that requests decoded in a memory cache, by their source.
 */
public final class Glide {
    private static final Glide INSTANCE = new Glide();

    final Map<String, Bitmap> memoryCache = new HashMap<>();

    public static RequestManager g(Context context) {
        return new RequestManager(context);
    }

    public static Glide c(Context context) {
        return INSTANCE;
    }

    public void b() {
        memoryCache.clear();
    }

    static Glide get() {
        return INSTANCE;
    }
}
