package androidx.compose.ui.platform;

/**
 * Stands in for Compose's ViewConfiguration under its obfuscated name. No composition runs in
 * this app, so it is only a type that a shrunk helper passes on.
 */
public interface x2_2 {
}
