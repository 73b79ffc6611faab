package pq;

/** Stand-in for the shrunk name of ASN1BitString: w() is getBytes(), {@link #d} the pad bits. */
public class b_2 implements r_2 {
    final byte[] data;
    public final int d;

    public b_2(byte[] data, int padBits) {
        this.data = data.clone();
        this.d = padBits;
    }

    public byte[] w() {
        return data.clone();
    }
}
