package com.vungle.warren;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for
 * CancelClickHandler (unrelated to app/ui/list/CancelClickListener).
 */
public class CancelClickListener extends ServiceLocator.Factory {

    public final ServiceLocator locator;

    public CancelClickListener(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public CancelClickHandler create() {
        return new CancelClickHandler();
    }
}
