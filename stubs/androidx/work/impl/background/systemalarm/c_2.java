package androidx.work.impl.background.systemalarm;

/**
 * Stands in for WorkManager's system-alarm delay handler under its obfuscated name: c(handler)
 * is its timeout step, which stops the work it waits on (here it only marks it stopped).
 */
public class c_2 {
    public boolean stopped;

    public static void c(c_2 handler) {
        handler.stopped = true;
    }
}
