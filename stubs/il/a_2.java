package il;

import kotlin.jvm.functions.Function0;

/** Stands in for Kotlin's Function0 under its obfuscated name. */
public interface a_2 extends Function0<Object> {
}
