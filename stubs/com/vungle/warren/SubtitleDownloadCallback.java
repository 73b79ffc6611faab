package com.vungle.warren;

import android.util.Log;

import jobs.JobCreator;

/**
 * Stand-in for the Vungle SDK factory that ServiceLocator registers under this name for JobCreator.
 * The ad SDK's jobs are not rebuilt: each job it makes only logs its tag.
 */
public class SubtitleDownloadCallback extends ServiceLocator.Factory {

    public final ServiceLocator locator;

    public SubtitleDownloadCallback(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public JobCreator create() {
        return job -> () -> Log.d("JobCreator", "no work for " + job.jobTag);
    }
}
