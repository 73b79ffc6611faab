package com.google.android.gms.cast;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Cast's media metadata (Cast finds no device): a type, texts by key and images.
 * Images are kept as given (the callers pass Play services' WebImage).
 */
public class MediaMetadata {

    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";

    private final int mediaType;
    private final Bundle texts = new Bundle();
    private final List<Object> images = new ArrayList<>();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void putString(String key, String value) {
        texts.putString(key, value);
    }

    public String getString(String key) {
        return texts.getString(key);
    }

    public void addImage(Object image) {
        images.add(image);
    }

    public List<Object> getImages() {
        return images;
    }
}
