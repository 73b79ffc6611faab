package com.vungle.warren.utility;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Vungle SDK's shared executors: one for background work (the Sender's) and one
 * for jobs (JobScheduler's). Cached pools start no thread until work comes.
 */
public class UtilityServices {

    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final ExecutorService jobs = Executors.newCachedThreadPool();

    public ExecutorService getExecutor() {
        return executor;
    }

    public JobExecutor getJobExecutor() {
        return jobs::execute;
    }
}
