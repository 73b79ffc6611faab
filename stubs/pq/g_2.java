package pq;

import java.math.BigInteger;

/** Stand-in for the shrunk name of ASN1Enumerated: {@link #c} holds the value's two's-complement bytes. */
public final class g_2 implements r_2 {
    public final byte[] c;

    public g_2(int value) {
        this.c = BigInteger.valueOf(value).toByteArray();
    }
}
