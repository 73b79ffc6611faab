package com.vungle.warren;

import com.vungle.warren.utility.UtilityServices;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for
 * UtilityServices.
 */
public class UtilityServicesFactory extends ServiceLocator.Factory {

    @Override
    public UtilityServices create() {
        return new UtilityServices();
    }
}
