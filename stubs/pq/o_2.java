package pq;

/** Stand-in for the shrunk name of ASN1OctetString: {@link #c} holds its octets. */
public class o_2 implements r_2 {
    public final byte[] c;

    public o_2(byte[] octets) {
        this.c = octets.clone();
    }
}
