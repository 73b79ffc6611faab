package jobs;

/**
 * Stand-in for the Vungle SDK's job runner type (under a renamed package), which JobScheduler
 * implements and ServiceLocator supplies.
 */
public interface JobRunner {

    void execute(JobInfo job);

    void cancelPendingJobs();
}
