package pq;

/** Stand-in for the shrunk name of ASN1UTCTime: w() is getTime(). */
public class b0_2 implements r_2 {
    final String time;

    public b0_2(String time) {
        this.time = time;
    }

    public String w() {
        return time;
    }
}
