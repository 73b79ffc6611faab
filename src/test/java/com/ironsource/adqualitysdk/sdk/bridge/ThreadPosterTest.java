package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Running and posting bridge tasks on the main and the background thread. */
@RunWith(RobolectricTestRunner.class)
public class ThreadPosterTest {

    private static TaskRunnable task(Runnable body) {
        return new TaskRunnable() {
            @Override
            public void perform() {
                body.run();
            }
        };
    }

    @Test
    public void mainTasksRunAtOnceOnMainAndPostedOnesLater() {
        int[] runs = new int[1];
        ThreadPoster.runOnMain(task(() -> runs[0]++));
        assertEquals(1, runs[0]);
        ThreadPoster.postToMain(task(() -> runs[0]++));
        assertEquals(1, runs[0]);
        ShadowLooper.idleMainLooper();
        assertEquals(2, runs[0]);
    }

    @Test
    public void offMainTasksRunOnTheBackgroundThread() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Looper> looper = new AtomicReference<>();
        ThreadPoster.runOffMain(task(() -> {
            looper.set(Looper.myLooper());
            done.countDown();
        }));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertSame(ThreadPoster.getBackgroundHandler().getLooper(), looper.get());
    }
}
