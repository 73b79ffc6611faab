package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad-quality SDK's monitor of window attaches: it keeps its listeners. The
 * SDK's hook into the window manager is not rebuilt, so none is told of a view.
 */
public final class ViewAttachMonitor {

    private static final ViewAttachMonitor INSTANCE = new ViewAttachMonitor();

    public final List<ViewAttachListener> listeners = new ArrayList<>();

    public static ViewAttachMonitor getInstance() {
        return INSTANCE;
    }

    public void addListener(ViewAttachListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ViewAttachListener listener) {
        listeners.remove(listener);
    }
}
