/*
 * Queues jobs with an absolute due time in uptime milliseconds and hands each due job to the
 * executor as a JobRunnable. execute clears any same-tag entries when replacePending is set,
 * enqueues the job and then scans at once through runDueJobs. The same scan also runs from a
 * main-thread Handler wakeup posted at the earliest future due time, and from a network listener.
 * Jobs that need network type 1 are held back while the current type is -1. The listener stays
 * registered only while such jobs are waiting. The public methods are synchronized on the
 * scheduler, and pendingJobs is copy-on-write, so entries can be removed while the loop walks it.
 */
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.widget.n_2;

import com.vungle.warren.utility.JobExecutor;
import com.vungle.warren.utility.NetworkProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

import jobhelper.JobHelper;
import jobrunner.JobRunnable;
import jobs.JobCreator;
import jobs.JobInfo;
import jobs.JobRunner;

public final class JobScheduler implements JobRunner {

    public static final String TAG = JobScheduler.class.getSimpleName();

    public final CopyOnWriteArrayList<PendingJob> pendingJobs;

    public final JobCreator jobCreator;
    public final Executor executor;
    public final JobHelper persistor;

    /**
     * Earliest future due time that was last scheduled, or Long.MAX_VALUE when there is none.
     * runDueJobs compares against it so it does not repost an identical wakeup.
     */
    public long nextRunTime = Long.MAX_VALUE;

    public final WakeupTask wakeupTask;
    /**
     * Static handler on the main looper, so every wakeup scan runs on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final NetworkProvider networkMonitor;

    /**
     * Any network change triggers a full rescan, which releases jobs that were waiting for a
     * connection.
     */
    public final NetworkProvider.NetworkListener networkListener = new NetworkProvider.NetworkListener() {
        @Override
        public void onChanged(int info) {
            runDueJobs();
        }
    };

    public JobScheduler(JobCreator jobCreator, JobExecutor executor, n_2 persistor, NetworkProvider networkMonitor) {
        this.jobCreator = jobCreator;
        this.executor = executor;
        this.persistor = persistor;
        pendingJobs = new CopyOnWriteArrayList<>();
        this.networkMonitor = networkMonitor;

        // The weak reference lets a wakeup that is still posted outlive the scheduler. If the
        // scheduler has been collected, the task does nothing.
        wakeupTask = new WakeupTask(new WeakReference<>(this));
    }

    @Override
    public synchronized void execute(JobInfo job) {
        JobInfo mergingTo = job.copy();

        final String jobTag = mergingTo.jobTag;
        final long delay = mergingTo.delay;
        // The delay moves into the absolute due time and is cleared on the queued job. For
        // example, uptime 10000 with delay 500 gives runAtMillis 10500.
        mergingTo.delay = 0;

        if (mergingTo.replacePending) {
            // if we only allow one
            for (PendingJob pendingJob : pendingJobs) {
                if (pendingJob.job.jobTag.equals(jobTag)) {
                    Log.d(TAG, "replacing pending job with new " + jobTag);
                    pendingJobs.remove(pendingJob);
                }
            }
        }
        pendingJobs.add(new PendingJob(SystemClock.uptimeMillis() + delay, mergingTo));
        // A job with zero delay whose constraints are met is submitted during this call.
        runDueJobs();
    }

    @Override
    public synchronized void cancelPendingJobs() {
        List<PendingJob> removeList = new ArrayList<>();
        for (PendingJob pendingJob : pendingJobs) {
            // Only entries with exactly this tag are cancelled, and all other pending jobs stay
            // queued.
            if (pendingJob.job.jobTag.equals("ai.b")) {
                removeList.add(pendingJob);
            }
        }

        pendingJobs.removeAll(removeList);
    }

    public synchronized void runDueJobs() {
        long currentTimeMillis = SystemClock.uptimeMillis();

        long nextDueJob = Long.MAX_VALUE;
        long numNoNetwork = 0;

        for (PendingJob internalJob : pendingJobs) {
            final long runAtMillis = internalJob.runAtMillis;
            if (currentTimeMillis >= runAtMillis) {
                // good candidate to run... however
                // if network type is required, ensure it meets requirements

                boolean jobAllowed = true;

                // A blocked job adds nothing to nextDueJob, so only a network change or a later
                // scan retries it.
                if (internalJob.job.requiredNetworkType == 1) {
                    if (networkMonitor.getCurrentNetworkType() == -1) {
                        // if not network available, don't run it
                        numNoNetwork++;
                        jobAllowed = false;
                    }
                }

                // add more constraint checks here as necessary

                if (jobAllowed) {
                    // The entry is removed before it is submitted, so a later scan cannot submit
                    // it twice.
                    pendingJobs.remove(internalJob);
                    executor.execute(new JobRunnable(internalJob.job, jobCreator, this, persistor));
                }
            } else {
                // not now, find next due time
                nextDueJob = Math.min(nextDueJob, runAtMillis);
            }
        }

        // postAtTime uses the uptime clock, which matches runAtMillis. When no future job remains,
        // a wakeup posted earlier is left in place and only triggers another scan.
        if (nextDueJob != Long.MAX_VALUE && nextDueJob != nextRunTime) {
            mainHandler.removeCallbacks(wakeupTask);
            mainHandler.postAtTime(wakeupTask, TAG, nextDueJob);
        }

        this.nextRunTime = nextDueJob;

        // if we added a job because there wasn't a connection, add listener for later
        if (numNoNetwork > 0) {
            networkMonitor.listeners.add(networkListener);
            networkMonitor.setMonitoring(true);
        } else {
            CopyOnWriteArraySet listeners = networkMonitor.listeners;
            listeners.remove(networkListener);
            networkMonitor.setMonitoring(!listeners.isEmpty());
        }
    }


    /**
     * Pairs a job with its absolute uptime due time. The job's own delay has already been cleared.
     */
    public final static class PendingJob {
        public final long runAtMillis;
        public final JobInfo job;

        public PendingJob(long runAtMillis, JobInfo job) {
            this.runAtMillis = runAtMillis;
            this.job = job;
        }
    }

    public final static class WakeupTask implements Runnable {

        public final WeakReference<JobScheduler> jobSchedulerRef;

        public WakeupTask(WeakReference<JobScheduler> jobSchedulerRef) {
            this.jobSchedulerRef = jobSchedulerRef;
        }

        @Override
        public void run() {
            JobScheduler jobScheduler = jobSchedulerRef.get();
            if (jobScheduler != null) {
                jobScheduler.runDueJobs();
            }
        }
    }
}
