package xt;

import org.bouncycastle.util.Strings;

/**
 * Stand-in for the shrunk name of Bouncy Castle's Strings: {@link #a} is the line separator and
 * a(bytes) is fromByteArray, handed on to the real class.
 */
public final class i_2 {
    public static final String a = Strings.lineSeparator();

    private i_2() {
    }

    public static String a(byte[] bytes) {
        return Strings.fromByteArray(bytes);
    }
}
