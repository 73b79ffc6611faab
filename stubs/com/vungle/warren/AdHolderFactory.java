package com.vungle.warren;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for
 * AdmobAdHolder.
 */
public class AdHolderFactory extends ServiceLocator.Factory {

    @Override
    public AdmobAdHolder create() {
        return new AdmobAdHolder();
    }
}
