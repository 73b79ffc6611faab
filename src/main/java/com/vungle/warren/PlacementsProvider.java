/*
 * Exposes the valid placement names and a flag showing whether setup has finished.
 */
package com.vungle.warren;

import java.util.Collection;

public interface PlacementsProvider {
    Collection<String> getValidPlacements();
    boolean isInitialized();
}
