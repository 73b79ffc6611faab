package vk;

/**
 * Stands in for Kotlin's Unit under its obfuscated name: the one value a block returns when it
 * has nothing to return.
 */
public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }
}
