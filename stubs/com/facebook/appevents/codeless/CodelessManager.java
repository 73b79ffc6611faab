package com.facebook.appevents.codeless;

/**
 * Stand-in for Facebook's codeless event manager (Facebook's SDK is not rebuilt): a checks the
 * app's codeless setup, which here sends nothing.
 */
public final class CodelessManager {

    private CodelessManager() {
    }

    public static void a(String applicationId) {
    }
}
