package androidx.appcompat.app;

import java.util.HashMap;

/**
 * Stand-in for a helper that the shrinker outlined into this package: n makes a HashMap that
 * holds one pair.
 */
public final class k0_2 {
    public static <K, V> HashMap<K, V> n(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
