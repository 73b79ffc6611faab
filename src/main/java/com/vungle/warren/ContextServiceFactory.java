/*
 * Builds a new ContextService from the locator's application context each time create runs.
 */
package com.vungle.warren;

import services.ContextService;

public final class ContextServiceFactory extends ServiceLocator.Factory {
    public final ServiceLocator locator;

    public ContextServiceFactory(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public ContextService create() {
        return new ContextService(locator.appContext);
    }
}
