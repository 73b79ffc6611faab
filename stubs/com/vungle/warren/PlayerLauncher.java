package com.vungle.warren;

import jobs.JobRunner;

/**
 * Stand-in for a Vungle SDK service registered in ServiceLocator: it keeps the JobRunner that
 * NetworkJobFactory hands it. The ad SDK launches nothing here.
 */
public class PlayerLauncher {

    public final JobRunner jobRunner;

    public PlayerLauncher(JobRunner jobRunner) {
        this.jobRunner = jobRunner;
    }
}
