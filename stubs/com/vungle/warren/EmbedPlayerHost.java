package com.vungle.warren;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for
 * EmbeddedPlayer.
 */
public class EmbedPlayerHost extends ServiceLocator.Factory {

    public final ServiceLocator locator;

    public EmbedPlayerHost(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public EmbeddedPlayer create() {
        return new EmbeddedPlayer();
    }
}
