package com.vungle.warren;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for
 * ActionHandler. ServiceLocator caches nothing that this class makes, so each request gets a new
 * ActionHandler.
 */
public class UncachedFactory extends ServiceLocator.Factory {

    public final ServiceLocator locator;

    public UncachedFactory(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public ActionHandler create() {
        return new ActionHandler();
    }
}
