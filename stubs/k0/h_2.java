package k0;

/**
 * Stands in for a Compose composer's shrunk group calls under its obfuscated name (H ends a
 * group, d ends a node). No composition runs in this app, so nothing here does work.
 */
public interface h_2 {
    void H();

    void d();
}
