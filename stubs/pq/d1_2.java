package pq;

/** Stand-in for the shrunk name of DERPrintableString: d() is getString(). */
public final class d1_2 implements r_2 {
    final String value;

    public d1_2(String value) {
        this.value = value;
    }

    public String d() {
        return value;
    }
}
