package pq;

/** Stand-in for the shrunk name of DERNull: {@link #c} is its one instance. */
public final class y0_2 implements r_2 {
    public static final y0_2 c = new y0_2();

    private y0_2() {
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
