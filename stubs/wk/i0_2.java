package wk;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the shrunk name of kotlin's MapsKt: p(map) is toMutableMap(). */
public final class i0_2 {
    private i0_2() {
    }

    public static <K, V> Map<K, V> p(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
