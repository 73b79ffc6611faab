package k0;

/** Stands in for Compose's scope holder under its obfuscated name; no composition runs here. */
public final class p2_2<T> {
    public p2_2(i_2 composer) {
    }
}
