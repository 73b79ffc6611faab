package pq;

/** Stand-in for the shrunk name of DERSet. */
public class f1_2 extends w_2 {
    public f1_2(e_2... elements) {
        super(elements);
    }
}
