package pq;

/** Stand-in for the shrunk name of DERGraphicString: d() is getString(). */
public final class w0_2 implements r_2 {
    final String value;

    public w0_2(String value) {
        this.value = value;
    }

    public String d() {
        return value;
    }
}
