package il;

import kotlin.jvm.functions.Function2;

/** Stands in for Kotlin's Function2 under its obfuscated name. */
public interface o_2 extends Function2<Object, Object, Object> {
}
