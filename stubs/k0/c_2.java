package k0;

/** Stand-in for the shrunk name of an anchor of Compose's slot table: {@link #a} is its location. */
public final class c_2 {
    public int a;

    public c_2(int location) {
        this.a = location;
    }
}
