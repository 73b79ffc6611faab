package pq;

/** Stand-in for the shrunk name of ASN1Boolean: z() is isTrue(). */
public final class c_2 implements r_2 {
    final boolean value;

    public c_2(boolean value) {
        this.value = value;
    }

    public boolean z() {
        return value;
    }
}
