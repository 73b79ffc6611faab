package com.pelvozo.apkmasr.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Waits in tests for work that another thread hands to the main looper (server answers): runs
 * the looper's tasks until the condition holds, for twenty seconds at most (a loaded machine), then asserts it.
 */
public final class MainLooper {

    private MainLooper() {
    }

    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
