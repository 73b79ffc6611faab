package b1;

/**
 * Stands in for an obfuscated library type (b1.c0_2) whose o(ref, count) a shrunk helper calls;
 * the library that implements it is not part of the app.
 */
public interface c0_2 {
    void o(p0_2 ref, int count);
}
