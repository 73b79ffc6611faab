package com.appodeal.ads.utils;

/**
 * Stands in for an Appodeal utility under its obfuscated name: a_2 is a delayed task, and
 * a_2.a(task) runs it (the ad network is a stand-in, so the task only counts its runs).
 */
public final class p_2 {

    public static class a_2 {
        public int runs;

        public static void a(a_2 task) {
            task.runs++;
        }
    }
}
