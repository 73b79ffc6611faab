package pq;

/** Stand-in for the shrunk name of BERSet. */
public class l0_2 extends w_2 {
    public l0_2(e_2... elements) {
        super(elements);
    }
}
