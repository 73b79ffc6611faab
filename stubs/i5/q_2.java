package i5;

/**
 * Stands in for a one-shot library step under its obfuscated name: f marks that it ran, e is the
 * work it runs once (c()).
 */
public class q_2 {
    public boolean f;
    public final Work e = new Work();

    /** The work run once; the stand-in counts its runs. */
    public static class Work {
        public int runs;

        public void c() {
            runs++;
        }
    }
}
