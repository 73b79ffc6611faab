package jobrunner;

import jobhelper.JobHelper;
import jobs.JobCreator;
import jobs.JobInfo;
import jobs.JobRunner;

/**
 * Stand-in for the Vungle SDK's job runnable (under a renamed package): runs the work that the
 * creator makes of its job. The runner and helper are kept as JobScheduler hands them; the
 * stand-in's jobs neither reschedule nor use the helper.
 */
public class JobRunnable implements Runnable {

    public final JobInfo job;
    public final JobCreator creator;
    public final JobRunner runner;
    public final JobHelper helper;

    public JobRunnable(JobInfo job, JobCreator creator, JobRunner runner, JobHelper helper) {
        this.job = job;
        this.creator = creator;
        this.runner = runner;
        this.helper = helper;
    }

    @Override
    public void run() {
        creator.create(job).run();
    }
}
