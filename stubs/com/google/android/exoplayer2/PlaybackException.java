package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's PlaybackException (ExoPlayer is not served): c is the error code. */
public final class PlaybackException extends Exception {
    public final int c;

    public PlaybackException(String message, int errorCode) {
        super(message);
        this.c = errorCode;
    }
}
