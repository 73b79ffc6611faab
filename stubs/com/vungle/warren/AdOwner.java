package com.vungle.warren;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for
 * AdOwnerSource.
 */
public class AdOwner extends ServiceLocator.Factory {

    public final ServiceLocator locator;

    public AdOwner(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public AdOwnerSource create() {
        return new AdOwnerSource();
    }
}
