package com.google.android.gms.cast;

/** Stand-in for Cast's media track (Cast finds no device); the callers attach none. */
public class MediaTrack {
}
