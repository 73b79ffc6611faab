package jobs;

/**
 * Stand-in for the Vungle SDK's job description (under a renamed package): a tag, a delay in
 * milliseconds, whether it replaces pending jobs of its tag, and the network type it needs (1 for
 * any connection, 0 for none).
 */
public class JobInfo {

    public final String jobTag;
    public long delay;
    public boolean replacePending;
    public int requiredNetworkType;

    public JobInfo(String jobTag) {
        this.jobTag = jobTag;
    }

    /**
     * JobScheduler changes the copy's delay, so the caller's JobInfo stays as it was.
     */
    public JobInfo copy() {
        JobInfo copy = new JobInfo(jobTag);
        copy.delay = delay;
        copy.replacePending = replacePending;
        copy.requiredNetworkType = requiredNetworkType;
        return copy;
    }
}
