/*
 * Builds a PlayerLauncher around the JobRunner service that it fetches from the same locator when
 * create runs.
 */
package com.vungle.warren;

import jobs.JobRunner;

public final class NetworkJobFactory extends ServiceLocator.Factory {
    public final ServiceLocator locator;

    public NetworkJobFactory(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public PlayerLauncher create() {
        return new PlayerLauncher(locator.getService(JobRunner.class));
    }
}
