package com.appodeal.ads.utils;

/**
 * Stands in for an Appodeal utility under its obfuscated name: b_2 is told that the event it
 * waits on was handled (onHandled).
 */
public final class q_2 {

    public interface b_2 {
        void onHandled();
    }
}
