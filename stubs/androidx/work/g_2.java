package androidx.work;

import java.util.Collections;
import java.util.Map;

/** Stands in for WorkManager's Data under its obfuscated name: a work's key-value output; c is empty. */
public final class g_2 {

    public static final g_2 c = new g_2(Collections.emptyMap());

    public final Map<String, Object> a;

    public g_2(Map<String, Object> values) {
        this.a = values;
    }
}
