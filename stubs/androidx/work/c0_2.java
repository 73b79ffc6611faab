package androidx.work;

import java.util.Set;
import java.util.UUID;

/**
 * Stands in for WorkManager's WorkInfo under its obfuscated name: what a work record reports.
 * b_2 is its state and a_2 its periodicity (repeat and flex intervals).
 */
public final class c0_2 {

    public enum b_2 { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }

    public static final class a_2 {
        public final long a;
        public final long b;

        public a_2(long repeatIntervalMillis, long flexIntervalMillis) {
            this.a = repeatIntervalMillis;
            this.b = flexIntervalMillis;
        }
    }

    public final UUID id;
    public final b_2 state;
    public final Set<String> tags;
    public final g_2 outputData;
    public final g_2 progress;
    public final int runAttemptCount;
    public final int generation;
    public final Constraints constraints;
    public final long initialDelayMillis;
    public final a_2 periodicityInfo;
    public final long nextScheduleTimeMillis;
    public final int stopReason;

    public c0_2(UUID id, b_2 state, Set<String> tags, g_2 outputData, g_2 progress, int runAttemptCount,
            int generation, Constraints constraints, long initialDelayMillis, a_2 periodicityInfo,
            long nextScheduleTimeMillis, int stopReason) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.outputData = outputData;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
        this.constraints = constraints;
        this.initialDelayMillis = initialDelayMillis;
        this.periodicityInfo = periodicityInfo;
        this.nextScheduleTimeMillis = nextScheduleTimeMillis;
        this.stopReason = stopReason;
    }
}
