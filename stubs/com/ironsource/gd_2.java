package com.ironsource;

/** Stand-in for an ironSource helper under its shrunk name (an ad network, not rebuilt): {@code c} runs a task on its target; the stand-in has none to run. */
public final class gd_2 {
    public static void c(v7_2 target) {
    }

    private gd_2() {
    }
}
