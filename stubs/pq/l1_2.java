package pq;

/** Stand-in for the shrunk name of DERVisibleString: d() is getString(). */
public final class l1_2 implements r_2 {
    final String value;

    public l1_2(String value) {
        this.value = value;
    }

    public String d() {
        return value;
    }
}
