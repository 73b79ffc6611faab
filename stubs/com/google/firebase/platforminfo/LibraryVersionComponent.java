package com.google.firebase.platforminfo;

import android.content.Context;

/**
 * Stand-in for Firebase's library version component (Firebase is not served): VersionExtractor
 * gives a library's version from the app's context (b(context)).
 */
public final class LibraryVersionComponent {

    public interface VersionExtractor {
        String b(Context context);
    }
}
