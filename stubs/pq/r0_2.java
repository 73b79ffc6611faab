package pq;

/** Stand-in for the shrunk name of DERBitString. */
public class r0_2 extends b_2 {
    public r0_2(byte[] data, int padBits) {
        super(data, padBits);
    }
}
