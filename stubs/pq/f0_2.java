package pq;

/** Stand-in for the shrunk name of BEROctetString. */
public class f0_2 extends o_2 {
    public f0_2(byte[] octets) {
        super(octets);
    }
}
