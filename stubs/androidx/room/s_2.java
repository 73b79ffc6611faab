package androidx.room;

/**
 * Stands in for a Room internal under its obfuscated name (an invalidation observer step whose
 * owner the app's merged runnable cannot reach): only the type is used.
 */
public final class s_2 {
}
