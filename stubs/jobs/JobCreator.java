package jobs;

/**
 * Stand-in for the Vungle SDK's job creator (under a renamed package): turns a queued JobInfo
 * into the work to run when JobRunnable runs it.
 */
public interface JobCreator {

    Runnable create(JobInfo job);
}
