package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stand-in for the ad-quality SDK's task: a Runnable whose run performs the task's work.
 */
public abstract class TaskRunnable implements Runnable {

    @Override
    public final void run() {
        perform();
    }

    public abstract void perform();
}
