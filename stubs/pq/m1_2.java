package pq;

/** Stand-in for the shrunk name of DLApplicationSpecific. */
public class m1_2 extends a_2 {
    public m1_2(int tag, r_2 content) {
        super(tag, content);
    }

    public m1_2(int tag, byte[] octets) {
        super(tag, octets);
    }
}
