package com.vungle.warren;

import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for the Vungle SDK's entry point. Ad networks initialise at once here, so it reports
 * initialised; no placement is configured, so it knows none.
 */
public class Vungle {

    public static Collection<String> getValidPlacements() {
        return Collections.emptyList();
    }

    public static boolean isInitialized() {
        return true;
    }
}
