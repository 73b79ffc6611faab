package l6;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.c0_2;
import androidx.work.g_2;
import androidx.work.impl.model.WorkSpec;
import java.util.List;

/**
 * Stands in for WorkManager's WorkSpec under its obfuscated name: c_2 is a stored work record as
 * the mapper reads it, a_2.a hands on to the real library's next-run-time rule.
 */
public final class s_2 {

    private s_2() {
    }

    public static final class a_2 {

        private a_2() {
        }

        public static long a(boolean isBackedOff, int runAttemptCount, BackoffPolicy backoffPolicy,
                long backoffDelayDuration, long lastEnqueueTime, int periodCount, boolean isPeriodic,
                long initialDelay, long flexDuration, long intervalDuration, long nextScheduleTimeOverride) {
            return WorkSpec.Companion.calculateNextRunTime(isBackedOff, runAttemptCount, backoffPolicy,
                    backoffDelayDuration, lastEnqueueTime, periodCount, isPeriodic, initialDelay,
                    flexDuration, intervalDuration, nextScheduleTimeOverride);
        }
    }

    /**
     * a id, b state, c output, d initial delay, e interval (0: not periodic), f flex, g constraints,
     * h run attempts, i backoff policy, j backoff delay, k last enqueue time, l period count,
     * m generation, n next schedule override, o stop reason, p tags, q progress.
     */
    public static final class c_2 {
        public String a;
        public c0_2.b_2 b;
        public g_2 c = g_2.c;
        public long d;
        public long e;
        public long f;
        public Constraints g = Constraints.NONE;
        public int h;
        public BackoffPolicy i = BackoffPolicy.EXPONENTIAL;
        public long j = 30_000L;
        public long k;
        public int l;
        public int m;
        public long n = Long.MAX_VALUE;
        public int o;
        public List<String> p;
        public List<g_2> q;
    }
}
