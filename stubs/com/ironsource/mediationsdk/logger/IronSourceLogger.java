package com.ironsource.mediationsdk.logger;

/** Stand-in for ironSource's logger (an ad network, not rebuilt): only its tag type is named. */
public class IronSourceLogger {

    /** Where a log line comes from. */
    public enum IronSourceTag { API, ADAPTER_API, CALLBACK, ADAPTER_CALLBACK, NETWORK, INTERNAL, NATIVE, EVENT }
}
