package com.google.android.datatransport;

/** Stand-in for Google datatransport's Transformer (not served): turns an event into its payload. */
public interface Transformer<T, U> {
    U apply(T value);
}
