package pq;

/**
 * Stand-in for the shrunk name of Bouncy Castle's ASN1Primitive. The stand-ins of this package are
 * plain values that the app's ASN.1 dump walks; a primitive is its own primitive form.
 */
public interface r_2 extends e_2 {
    @Override
    default r_2 g() {
        return this;
    }
}
