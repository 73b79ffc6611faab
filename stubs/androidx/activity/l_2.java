package androidx.activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for androidx.activity's FullyDrawnReporter under its obfuscated name: a reports the
 * screen fully drawn once, running and dropping the callbacks that wait for it.
 */
public class l_2 {

    public boolean b;
    public final List<Runnable> c = new ArrayList<>();

    public static void a(l_2 reporter) {
        reporter.b = true;
        for (Runnable r : reporter.c) {
            r.run();
        }
        reporter.c.clear();
    }
}
