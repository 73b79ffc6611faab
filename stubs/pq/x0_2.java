package pq;

/** Stand-in for the shrunk name of DERIA5String: d() is getString(). */
public final class x0_2 implements r_2 {
    final String value;

    public x0_2(String value) {
        this.value = value;
    }

    public String d() {
        return value;
    }
}
