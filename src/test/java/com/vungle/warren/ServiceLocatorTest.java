package com.vungle.warren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.vungle.warren.utility.UtilityServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jobs.JobRunner;
import storage.Sender;

@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {

    private final ServiceLocator locator = new ServiceLocator(RuntimeEnvironment.getApplication());

    @Test
    public void factoriesBuildServicesOnceAndShareTheirDependencies() {
        assertSame(ServiceLocator.getInstance(RuntimeEnvironment.getApplication()),
                ServiceLocator.getInstance(RuntimeEnvironment.getApplication()));
        assertFalse(locator.hasInstance(PlayerLauncher.class));

        PlayerLauncher launcher = locator.getService(PlayerLauncher.class);
        JobRunner runner = locator.getService(JobRunner.class);
        assertTrue(runner instanceof JobScheduler);
        assertSame(runner, launcher.jobRunner);
        assertSame(launcher, locator.getService(PlayerLauncher.class));
        assertTrue(locator.hasInstance(PlayerLauncher.class));
        // A subtype resolves to the key it is registered under.
        assertSame(runner, locator.getServiceSafely(JobScheduler.class));

        Sender sender = locator.getService(Sender.class);
        assertSame(locator.getService(UtilityServices.class).getExecutor(), sender.executor);
        assertSame(locator.getService(Gson.class), locator.getService(Gson.class));
    }

    @Test
    public void uncachedFactoryMakesANewInstanceEachTime() {
        ActionHandler first = locator.getService(ActionHandler.class);
        assertNotSame(first, locator.getService(ActionHandler.class));
        assertFalse(locator.hasInstance(ActionHandler.class));
    }

    @Test
    public void unknownClassIsRefused() {
        try {
            locator.getService(String.class);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Unknown dependency for class java.lang.String", e.getMessage());
        }
    }
}
