package pq;

/** Stand-in for the shrunk name of DERVideotexString: d() is getString(). */
public final class k1_2 implements r_2 {
    final String value;

    public k1_2(String value) {
        this.value = value;
    }

    public String d() {
        return value;
    }
}
