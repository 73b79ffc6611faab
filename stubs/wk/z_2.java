package wk;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the shrunk name of kotlin's EmptyMap: {@link #c} is its one instance. */
public final class z_2 {
    public static final Map<Object, Object> c = Collections.emptyMap();

    private z_2() {
    }
}
