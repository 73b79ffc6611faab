package pq;

/** Stand-in for the shrunk name of BERApplicationSpecific. */
public class c0_2 extends a_2 {
    public c0_2(int tag, r_2 content) {
        super(tag, content);
    }

    public c0_2(int tag, byte[] octets) {
        super(tag, octets);
    }
}
