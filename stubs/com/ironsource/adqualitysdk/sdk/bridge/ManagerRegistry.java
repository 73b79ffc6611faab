package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stand-in for the ad-quality SDK's registry of managers; here only the event listener that the
 * SDK's host connected (none unless set).
 */
public final class ManagerRegistry {

    private static final ManagerRegistry INSTANCE = new ManagerRegistry();

    public EventListener eventListener;

    public static ManagerRegistry getInstance() {
        return INSTANCE;
    }

    public EventListener getEventListener() {
        return eventListener;
    }
}
