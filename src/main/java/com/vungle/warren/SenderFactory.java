/*
 * Builds a Sender from the locator's application context and the executor of its UtilityServices,
 * and resolves that service first when create runs.
 */
package com.vungle.warren;

import com.vungle.warren.utility.UtilityServices;

import storage.Sender;

public final class SenderFactory extends ServiceLocator.Factory {
    public final ServiceLocator locator;

    public SenderFactory(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public Sender create() {
        return new Sender(locator.appContext, locator.getService(UtilityServices.class).getExecutor());
    }
}
