package com.vungle.warren;

import com.vungle.warren.persistence.Persistor;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for Persistor.
 */
public class PersistorFactory extends ServiceLocator.Factory {

    public final ServiceLocator locator;

    public PersistorFactory(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public Persistor create() {
        return new Persistor();
    }
}
