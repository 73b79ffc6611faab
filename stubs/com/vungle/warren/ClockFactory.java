package com.vungle.warren;

import com.vungle.warren.utility.Clock;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for Clock.
 */
public class ClockFactory extends ServiceLocator.Factory {

    @Override
    public Clock create() {
        return new Clock();
    }
}
