package at.favre.lib.bytes;

import java.nio.charset.Charset;

/**
 * Stands in for bytes-java's Bytes (at.favre.lib:bytes) under its obfuscated name, handing on to
 * the real Bytes: v(charset, chars) encodes, S and T wrap, c is the byte array, A() is mutable()
 * and Y() is secureWipe() (which overwrites the array).
 */
public final class a_2 {
    public final byte[] c;
    private final Bytes bytes;

    private a_2(Bytes bytes) {
        this.bytes = bytes;
        this.c = bytes.array();
    }

    public static a_2 v(Charset charset, char[] chars) {
        return new a_2(Bytes.from(chars, charset));
    }

    public static a_2 S(byte[] array) {
        return new a_2(Bytes.wrap(array));
    }

    public static a_2 T(byte[] array) {
        return new a_2(Bytes.wrap(array));
    }

    public a_2 A() {
        return new a_2(bytes.mutable());
    }

    public a_2 Y() {
        return new a_2(((MutableBytes) bytes).secureWipe());
    }
}
