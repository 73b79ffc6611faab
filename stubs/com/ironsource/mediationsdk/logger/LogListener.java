package com.ironsource.mediationsdk.logger;

/** Stand-in for ironSource's log listener (an ad network, not rebuilt). */
public interface LogListener {
    void onLog(IronSourceLogger.IronSourceTag tag, String message, int level);
}
