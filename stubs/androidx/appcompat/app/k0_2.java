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

    /**
     * The signed-in user's plan flag (the account's status: 1 paid, 0 not), 0 with no user. The
     * callers use it to let paying users past the ad gates.
     */
    public static int h(config.AdConfig auth) {
        app.data.user.CodeRequest user = auth.getUser();
        return user == null || user.getStatus() == null ? 0 : user.getStatus();
    }

    /** The outlined null check: throws NullPointerException when the value is null. */
    public static void h(Object value) {
        value.getClass();
    }
}
