package j2;

/** Stands in for Compose's Density under its obfuscated name; only passed on, no composition runs. */
public interface c_2 {
}
