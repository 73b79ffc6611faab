package pq;

/** Stand-in for the shrunk name of DERSequence. */
public class e1_2 extends t_2 {
    public e1_2(e_2... elements) {
        super(elements);
    }
}
