/*
 * Supplies a new PlayerHost to the service locator on create.
 */
package com.vungle.warren;

public final class DefaultInstanceFactory extends ServiceLocator.Factory {

    @Override
    public PlayerHost create() {
        return new PlayerHost();
    }
}
