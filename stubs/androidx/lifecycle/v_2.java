package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for a lifecycle registry under its obfuscated name (androidx.lifecycle's runtime is
 * not on the class path): a_2 are the events; f hands one out to the observers, and b keeps the
 * ones handed out, in order.
 */
public class v_2 {

    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public interface b_2 {
        void a(a_2 event);
    }

    public final List<a_2> b = new ArrayList<>();
    public final List<b_2> c = new ArrayList<>();

    public void f(a_2 event) {
        b.add(event);
        for (b_2 observer : new ArrayList<>(c)) {
            observer.a(event);
        }
    }
}
