package androidx.appcompat.app;

import streams.StreamGroup;
import java.util.HashMap;

/**
 * Stand-in for helpers that the shrinker outlined into this package: n makes a HashMap that
 * holds one pair; i reads an episode's number.
 */
public final class k0_2 {
    public static <K, V> HashMap<K, V> n(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** The episode's number as an Integer; null when it has none. */
    public static Integer i(StreamGroup episode) {
        return episode.getEpisodeNumber() == null ? null : Integer.valueOf(episode.getEpisodeNumber());
    }
}
