package pq;

/** Stand-in for the shrunk name of ASN1GeneralizedTime: A() is getTime(). */
public class i_2 implements r_2 {
    final String time;

    public i_2(String time) {
        this.time = time;
    }

    public String A() {
        return time;
    }
}
