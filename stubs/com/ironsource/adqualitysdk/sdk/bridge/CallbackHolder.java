package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stand-in for the ad-quality SDK's holder of a callback, whose outer object is the owner that
 * sends what was gathered when flushed. The app never starts the SDK, so an owner has nothing
 * gathered to send.
 */
public class CallbackHolder {

    public final Owner outer;

    public CallbackHolder(Owner outer) {
        this.outer = outer;
    }

    public static class Owner {
        public void flush() {
        }
    }
}
