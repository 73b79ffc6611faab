package z6;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for Lottie's LottieTask under its obfuscated name: d is its result once known, b its
 * failure listeners; b(value) hands a value to the success listeners (a).
 */
public class j0_2 {
    public volatile i0_2 d;
    public final Set<f0_2<Throwable>> b = new LinkedHashSet<>();
    public final Set<f0_2<Object>> a = new LinkedHashSet<>();

    public synchronized void b(Object value) {
        for (f0_2<Object> listener : new ArrayList<>(a)) {
            listener.onResult(value);
        }
    }
}
