/*
 * Supplies a new DefaultService, which the locator registers under Service.
 */
package com.vungle.warren;

import platform.DefaultService;

public final class ServiceFactory extends ServiceLocator.Factory {

    @Override
    public DefaultService create() {
        return new DefaultService();
    }
}
