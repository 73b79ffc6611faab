package pq;

/** Stand-in for the shrunk name of DERBMPString: d() is getString(). */
public final class q0_2 implements r_2 {
    final String value;

    public q0_2(String value) {
        this.value = value;
    }

    public String d() {
        return value;
    }
}
