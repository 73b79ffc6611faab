package pq;

import java.math.BigInteger;

/** Stand-in for the shrunk name of ASN1Integer: z() is getValue(). */
public final class k_2 implements r_2 {
    final BigInteger value;

    public k_2(BigInteger value) {
        this.value = value;
    }

    public BigInteger z() {
        return value;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
