package pq;

/**
 * Stand-in for the shrunk name of ASN1ApplicationSpecific: {@link #c} whether it is constructed,
 * {@link #d} its tag, {@link #e} its content octets, x() its content object; w(obj) is
 * getInstance(obj).
 */
public class a_2 implements r_2 {
    public final boolean c;
    public final int d;
    public final byte[] e;
    final r_2 content;

    /** Constructed: the content is an object. */
    public a_2(int tag, r_2 content) {
        this.c = true;
        this.d = tag;
        this.e = new byte[0];
        this.content = content;
    }

    /** Primitive: the content is octets. */
    public a_2(int tag, byte[] octets) {
        this.c = false;
        this.d = tag;
        this.e = octets.clone();
        this.content = null;
    }

    public r_2 x() {
        return content;
    }

    /** An application-specific object is returned as it is; any other object is refused. */
    public static a_2 w(Object obj) {
        if (obj == null || obj instanceof a_2) return (a_2) obj;
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }
}
