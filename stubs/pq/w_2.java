package pq;

/** Stand-in for the shrunk name of ASN1Set: {@link #c} holds its elements. */
public class w_2 implements r_2 {
    public final e_2[] c;

    public w_2(e_2... elements) {
        this.c = elements.clone();
    }
}
