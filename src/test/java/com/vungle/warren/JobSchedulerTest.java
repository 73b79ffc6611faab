package com.vungle.warren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.appcompat.widget.n_2;

import com.vungle.warren.utility.NetworkProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jobs.JobInfo;

@RunWith(RobolectricTestRunner.class)
public class JobSchedulerTest {

    private final List<String> ran = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private final NetworkProvider network = new NetworkProvider(context);
    private final JobScheduler scheduler = new JobScheduler(job -> () -> ran.add(job.jobTag),
            Runnable::run, new n_2(), network);

    private static JobInfo job(String tag, long delay, boolean replacePending, int network) {
        JobInfo job = new JobInfo(tag);
        job.delay = delay;
        job.replacePending = replacePending;
        job.requiredNetworkType = network;
        return job;
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void jobsRunAtOnceOrWhenTheirDelayIsOver() {
        scheduler.execute(job("now", 0, false, 0));
        scheduler.execute(job("later", 5000, false, 0));
        assertEquals(List.of("now"), ran);
        idle(4000);
        assertEquals(List.of("now"), ran);
        idle(1000);
        assertEquals(List.of("now", "later"), ran);
        assertTrue(scheduler.pendingJobs.isEmpty());
    }

    @Test
    public void pendingJobsAreReplacedAndCancelledByTag() {
        scheduler.execute(job("ai.b", 5000, false, 0));
        scheduler.execute(job("sync", 5000, false, 0));
        scheduler.execute(job("sync", 5000, false, 0));
        scheduler.execute(job("sync", 8000, true, 0));
        scheduler.cancelPendingJobs();
        idle(5000);
        assertEquals(List.of(), ran);
        idle(3000);
        assertEquals(List.of("sync"), ran);
    }

    @Test
    public void aJobThatNeedsNetworkWaitsForAConnection() {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        scheduler.execute(job("upload", 0, false, 1));
        scheduler.execute(job("local", 0, false, 0));
        assertEquals(List.of("local"), ran);
        assertTrue(network.listeners.contains(scheduler.networkListener));

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        for (ConnectivityManager.NetworkCallback callback :
                shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(null);
        }
        assertEquals(List.of("local", "upload"), ran);
        assertFalse(network.listeners.contains(scheduler.networkListener));
        assertFalse(network.monitoring);
    }
}
