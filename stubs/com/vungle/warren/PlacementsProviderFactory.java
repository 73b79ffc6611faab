package com.vungle.warren;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for
 * PlacementsProvider: the locator's own provider, which reads Vungle's static state.
 */
public class PlacementsProviderFactory extends ServiceLocator.Factory {

    @Override
    public PlacementsProvider create() {
        return ServiceLocator.placementsProvider;
    }
}
