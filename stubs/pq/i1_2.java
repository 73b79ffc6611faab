package pq;

/** Stand-in for the shrunk name of DERUTF8String: d() is getString(). */
public final class i1_2 implements r_2 {
    final String value;

    public i1_2(String value) {
        this.value = value;
    }

    public String d() {
        return value;
    }
}
