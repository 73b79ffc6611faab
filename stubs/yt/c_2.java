package yt;

import org.bouncycastle.util.encoders.Hex;

/** Stand-in for the shrunk name of Bouncy Castle's Hex: e(bytes) is encode. */
public final class c_2 {
    private c_2() {
    }

    public static byte[] e(byte[] data) {
        return Hex.encode(data);
    }
}
