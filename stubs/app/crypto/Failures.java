package app.crypto;

/**
 * Stand-in for the hash table library's error helper: each method throws.
 */
public final class Failures {
    public static void illegalCapacity() {
        throw new IllegalArgumentException("Illegal capacity");
    }
}
