package pq;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

/** Stand-in for the shrunk name of ASN1Sequence: z() is getObjects(), w(obj) getInstance(obj). */
public class t_2 implements r_2 {
    final e_2[] elements;

    public t_2(e_2... elements) {
        this.elements = elements.clone();
    }

    public Enumeration<e_2> z() {
        return Collections.enumeration(Arrays.asList(elements));
    }

    /** A sequence is returned as it is; any other object is refused, as the real getInstance does. */
    public static t_2 w(Object obj) {
        if (obj == null || obj instanceof t_2) return (t_2) obj;
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }
}
