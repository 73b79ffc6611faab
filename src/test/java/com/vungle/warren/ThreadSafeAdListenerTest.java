package com.vungle.warren;

import static org.junit.Assert.assertEquals;

import com.vungle.warren.error.VungleException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThreadSafeAdListenerTest {

    private final List<String> calls = new ArrayList<>();
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), task -> new Thread(task, "executor"));

    private final CommentsObserver delegate = new CommentsObserver() {
        @Override
        public void onSuccess() {
            record("success");
        }

        @Override
        public void onError(VungleException exception) {
            record("error");
        }

        @Override
        public void onAutoCacheAdAvailable(String placementId) {
            record(placementId);
        }
    };

    private synchronized void record(String call) {
        calls.add(call + "@" + Thread.currentThread().getName());
    }

    private void offMainThread(Runnable callbacks) throws Exception {
        Thread caller = new Thread(callbacks, "caller");
        caller.start();
        caller.join();
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
    }

    @Test
    public void mainThreadCallsGoStraightToTheDelegate() {
        ThreadSafeAdListener listener = new ThreadSafeAdListener(executor, delegate);
        listener.onSuccess();
        listener.onAutoCacheAdAvailable("p1");
        String main = Thread.currentThread().getName();
        assertEquals(List.of("success@" + main, "p1@" + main), calls);
        assertEquals(0, executor.getTaskCount());
    }

    @Test
    public void otherThreadsHandTheCallsToTheExecutor() throws Exception {
        ThreadSafeAdListener listener = new ThreadSafeAdListener(executor, delegate);
        offMainThread(() -> {
            listener.onError(new VungleException());
            listener.onSuccess();
        });
        assertEquals(List.of("error@executor", "success@executor"), calls);
    }

    @Test
    public void nullDelegateDropsCallbacks() throws Exception {
        ThreadSafeAdListener listener = new ThreadSafeAdListener(executor, null);
        listener.onSuccess();
        offMainThread(() -> listener.onAutoCacheAdAvailable("p1"));
        assertEquals(0, executor.getTaskCount());
    }
}
