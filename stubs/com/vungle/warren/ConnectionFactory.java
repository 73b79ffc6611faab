package com.vungle.warren;

import connections.Connection;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for Connection.
 */
public class ConnectionFactory extends ServiceLocator.Factory {

    public final ServiceLocator locator;

    public ConnectionFactory(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public Connection create() {
        return new Connection();
    }
}
