package xt;

import org.bouncycastle.util.Arrays;

/** Stand-in for the shrunk name of Bouncy Castle's Arrays: b(bytes) is clone, null-safe. */
public final class a_2 {
    private a_2() {
    }

    public static byte[] b(byte[] data) {
        return Arrays.clone(data);
    }
}
