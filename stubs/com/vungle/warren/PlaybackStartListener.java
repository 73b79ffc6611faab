package com.vungle.warren;

import androidx.appcompat.widget.n_2;

import com.vungle.warren.utility.NetworkProvider;
import com.vungle.warren.utility.UtilityServices;

import jobs.JobCreator;
import jobs.JobRunner;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for JobRunner:
 * a JobScheduler on the locator's JobCreator and job executor, watching the app's network.
 */
public class PlaybackStartListener extends ServiceLocator.Factory {

    public final ServiceLocator locator;

    public PlaybackStartListener(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public JobRunner create() {
        return new JobScheduler(locator.getService(JobCreator.class),
                locator.getService(UtilityServices.class).getJobExecutor(), new n_2(),
                new NetworkProvider(locator.appContext));
    }
}
