package kotlin.jvm.internal;

/** Stands in for Kotlin's Ref.ObjectRef under its obfuscated name: a value a lambda may change. */
public final class d0_2 {
    public Object a;
}
