package android.support.v4.media;

import org.bouncycastle.math.ec.rfc7748.X25519Field;

/**
 * Stand-in for Bouncy Castle's X25519Field (arithmetic modulo 2^255 - 19 on ten int limbs),
 * which the shrinker moved here under one-letter names; each method hands on to the real class.
 * The halves are five limbs to sixteen bytes each: I and O take one half, as the callers do.
 */
public final class d_2 {
    /** (A + 2) / 4 for Curve25519's A = 486662, the factor of the ladder's doubling. */
    private static final int A24 = 121666;

    /** Decodes the 16 bytes at off into limbs zOff..zOff+4. */
    public static void I(int off, int zOff, byte[] bytes, int[] z) {
        byte[] buf = new byte[32];
        System.arraycopy(bytes, off, buf, 0, 16);
        int[] t = X25519Field.create();
        X25519Field.decode(buf, 0, t);
        System.arraycopy(t, 0, z, zOff, 5);
    }

    /** Encodes limbs xOff..xOff+4 into the 16 bytes at off. */
    public static void O(int xOff, int off, byte[] bytes, int[] x) {
        int[] t = X25519Field.create();
        System.arraycopy(x, xOff, t, 0, 5);
        byte[] buf = new byte[32];
        X25519Field.encode(t, buf, 0);
        System.arraycopy(buf, 0, bytes, off, 16);
    }

    /** copy */
    public static void y(int xOff, int zOff, int[] x, int[] z) {
        X25519Field.copy(x, xOff, z, zOff);
    }

    /** apm: zp = x + y, zm = x - y. */
    public static void r(int[] x, int[] y, int[] zp, int[] zm) {
        X25519Field.apm(x, y, zp, zm);
    }

    /** mul */
    public static void H0(int[] x, int[] y, int[] z) {
        X25519Field.mul(x, y, z);
    }

    /** z = x * A24 */
    public static void C0(int[] x, int[] z) {
        X25519Field.mul(x, A24, z);
    }

    /** sqr */
    public static void R0(int[] x, int[] z) {
        X25519Field.sqr(x, z);
    }

    /** add */
    public static void b(int[] x, int[] y, int[] z) {
        X25519Field.add(x, y, z);
    }

    /** sub */
    public static void a1(int[] x, int[] y, int[] z) {
        X25519Field.sub(x, y, z);
    }

    /** cswap: swaps a and b when swap is 1. */
    public static void G(int[] a, int[] b, int swap) {
        X25519Field.cswap(swap, a, b);
    }

    /** inv */
    public static void m0(int[] x, int[] z) {
        X25519Field.inv(x, z);
    }

    /** normalize */
    public static void L0(int[] x) {
        X25519Field.normalize(x);
    }
}
