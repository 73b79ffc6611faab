package pq;

/** Stand-in for the shrunk name of DERT61String: d() is getString(). */
public final class g1_2 implements r_2 {
    final String value;

    public g1_2(String value) {
        this.value = value;
    }

    public String d() {
        return value;
    }
}
