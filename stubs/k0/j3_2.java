package k0;

/**
 * Stands in for Compose's Updater under its obfuscated name. No composition runs in this app, so
 * there is no node whose value b() could set.
 */
public final class j3_2 {

    private j3_2() {
    }

    public static void b(i_2 composer, Object value, Object setter) {
    }
}
