package pq;

/** Stand-in for the shrunk name of BERSequence. */
public class j0_2 extends t_2 {
    public j0_2(e_2... elements) {
        super(elements);
    }
}
