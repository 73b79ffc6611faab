package k0;

/**
 * Stands in for Compose's Composer under its obfuscated name. No composition runs in this app
 * (Compose is a renderer that is not rebuilt), so nothing here does work.
 */
public interface i_2 {
    void m();

    void z(int key);
}
