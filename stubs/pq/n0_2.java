package pq;

/** Stand-in for the shrunk name of BERTaggedObject. */
public class n0_2 extends a0_2 {
    public n0_2(boolean explicit, int tagNo, e_2 obj) {
        super(explicit, tagNo, obj);
    }
}
