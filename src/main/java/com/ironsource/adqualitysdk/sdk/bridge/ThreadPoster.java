package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.ExpandableListView;

/**
 * Runs and posts tasks on the main thread or on a lazily created background thread.
 */
public class ThreadPoster {

    // Counters that only drive the parity checks in the methods below.
    private static int flowCounter = 1;
    private static int flowParity;

    private static long decodeSeed;
    private static int decodeOffset;
    private static char decodeKey;
    private static Handler backgroundHandler;

    private static Handler mainHandler;

    /**
     * Runs a task on the main thread immediately (if the current thread is the main thread),
     * or posts the task to the handler attached to the main looper.
     */
    public static void runOnMain(TaskRunnable task) {
        int step = flowCounter + 87;
        flowParity = step % 128;
        int parity = step % 2;
        if (!isOnMainThread()) {
            postToMain(task);
            int next = flowParity + 1;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return;
        }
        task.run();
    }

    /**
     * Runs a task on a non-main thread respecting current thread (running on thread if already running off main)
     */
    public static void runOffMain(TaskRunnable task) {
        if (isOnMainThread()) {
            int step = flowCounter + 117;
            flowParity = step % 128;
            int parity = step % 2;
            getBackgroundHandler().post(task);
            return;
        }
        task.run();
        int step = flowCounter + 33;
        flowParity = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Posts a task to the main thread.
     */
    public static void postToMain(TaskRunnable task) {
        int step = flowCounter + 113;
        flowParity = step % 128;
        if (step % 2 == 0) {
            getMainHandler().post(task);
        } else {
            getMainHandler().post(task);
            int failure = 57 / 0;
        }
    }

    /**
     * Posts a task to the non-main background thread
     */
    public static void postToBackground(TaskRunnable task) {
        int step = flowParity + 103;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            getBackgroundHandler().post(task);
            throw null;
        }
        getBackgroundHandler().post(task);
        int next = flowParity + 115;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Posts a task to the non-main background thread after a delay time of delayMillis has elapsed.
     * WARNING: The task can be started as long after delayMillis as there are running tasks in the
     * handler.
     */
    public static void postToBackgroundDelayed(TaskRunnable task, long delayMillis) {
        int step = flowCounter + 83;
        flowParity = step % 128;
        if (step % 2 != 0) {
            getBackgroundHandler().postDelayed(task, delayMillis);
            throw null;
        }
        getBackgroundHandler().postDelayed(task, delayMillis);
        int next = flowCounter + 69;
        flowParity = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Posts a task to the main thread after a delay time of delayMillis has elapsed.
     */
    public static void postToMainDelayed(TaskRunnable task, long delayMillis) {
        int step = flowCounter + 15;
        flowParity = step % 128;
        int parity = step % 2;
        getMainHandler().postDelayed(task, delayMillis);
        int next = flowParity + 23;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * return the main handler
     */
    public static Handler getMainHandler() {
        int base = flowCounter;
        int step = base + 47;
        flowParity = step % 128;
        int parity = step % 2;
        Handler handler = mainHandler;
        int next = base + 67;
        flowParity = next % 128;
        int nextParity = next % 2;
        return handler;
    }


    private static boolean isOnMainThread() {
        int step = flowCounter + 57;
        flowParity = step % 128;
        if (step % 2 != 0) {
            Looper.myLooper();
            Looper.getMainLooper();
            throw null;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            int next = flowParity + 125;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return false;
        }
        int next = flowCounter + 123;
        flowParity = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Returns the background handler, creating and starting its thread on first use.
     */
    public static Handler getBackgroundHandler() {
        Handler handler;
        synchronized (ThreadPoster.class) {
            if (backgroundHandler == null) {
                HandlerThread handlerThread = new HandlerThread(
                        decodeString((char) ExpandableListView.getPackedPositionGroup(0L),
                                "\ua462\u32f9\u7780\uf330",
                                "\u0000\u0000\u0000\u0000",
                                "\ub61a\u9ed8\ub65b\u7a77\u636b\u06a1\u9ba8\u98ba\uff42\u2170",
                                Drawable.resolveOpacity(0, 0)).intern());
                handlerThread.start();
                backgroundHandler = new Handler(handlerThread.getLooper());
            }
            handler = backgroundHandler;
        }
        return handler;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decodeString(char seed, String stateInit, String carryInit, String encoded, int carryAdjust) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] carryChars = carryInit != null ? carryInit.toCharArray() : null;
        char[] stateChars = stateInit != null ? stateInit.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            char[] state = stateChars.clone();
            char[] carry = carryChars.clone();
            state[0] = (char) (seed ^ state[0]);
            carry[2] += (char) carryAdjust;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            DecodeState2.index = 0;
            while (true) {
                int index = DecodeState2.index;
                if (index >= length) {
                    return new String(decoded);
                }
                int carryIndex = (index + 2) % 4;
                int nextIndex = (index + 3) % 4;
                int product = state[index % 4] * 32718;
                char carryValue = carry[carryIndex];
                char mixed = (char) ((product + carryValue) % 65535);
                DecodeState2.previous = mixed;
                carry[nextIndex] = (char) ((state[nextIndex] * 32718 + carryValue) / 65535);
                state[nextIndex] = mixed;
                int current = DecodeState2.index;
                decoded[current] = (char) (mixed ^ encodedChars[current] ^ decodeSeed ^ decodeOffset ^ decodeKey);
                DecodeState2.index = current + 1;
            }
        }
    }

    public static void resetState() {
        decodeSeed = 0L;
        decodeOffset = 0;
        decodeKey = '\u80a3';
    }

    static {
        resetState();
        mainHandler = new Handler(Looper.getMainLooper());
        int step = flowCounter + 99;
        flowParity = step % 128;
        int parity = step % 2;
    }
}
