package io.sentry;

/**
 * Stands in for Sentry's ProfilingTransactionData under its obfuscated name: the transaction a
 * profile belongs to, with the wall-clock and CPU times (nanoseconds, milliseconds) at its start.
 */
public final class h1_2 {

    public final e0_2 transaction;
    public final long startNanos;
    public final long startCpuMillis;

    public h1_2(e0_2 transaction, long startNanos, long startCpuMillis) {
        this.transaction = transaction;
        this.startNanos = startNanos;
        this.startCpuMillis = startCpuMillis;
    }
}
