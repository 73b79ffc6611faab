package j2;

/** Stands in for Compose's LayoutDirection under its obfuscated name; only passed on. */
public interface k_2 {
}
