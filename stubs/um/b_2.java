package um;

/**
 * Stands in for an obfuscated library type (um.b_2) of which a shrunk helper calls only the
 * indexed boolean read c(index) of its reader a_2.
 */
public final class b_2 {

    private b_2() {
    }

    public interface a_2 {
        boolean c(int index);
    }
}
