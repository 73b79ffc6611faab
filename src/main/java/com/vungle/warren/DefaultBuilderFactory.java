/*
 * Supplies a new Options.Builder to the service locator on create.
 */
package com.vungle.warren;

import services.Options;

public final class DefaultBuilderFactory extends ServiceLocator.Factory {

    @Override
    public Options.Builder create() {
        return new Options.Builder();
    }
}
