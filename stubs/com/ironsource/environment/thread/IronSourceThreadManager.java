package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

/** Stand-in for ironSource's thread manager (an ad SDK, not rebuilt): c releases a waiting latch. */
public final class IronSourceThreadManager {

    private IronSourceThreadManager() {
    }

    public static void c(CountDownLatch latch) {
        latch.countDown();
    }
}
