package pq;

/**
 * Stand-in for the shrunk name of ASN1TaggedObject: {@link #c} is the tag number, {@link #d}
 * whether the tag is explicit, x() the tagged object.
 */
public class a0_2 implements r_2 {
    public final int c;
    public final boolean d;
    final e_2 obj;

    public a0_2(boolean explicit, int tagNo, e_2 obj) {
        this.d = explicit;
        this.c = tagNo;
        this.obj = obj;
    }

    public r_2 x() {
        return obj.g();
    }
}
