package r0;

import kotlin.jvm.functions.Function3;

/**
 * Stands in for Compose's composable lambda under its obfuscated name: a three-argument function
 * (scope, composer, changed flags).
 */
public interface a_2 extends Function3<Object, Object, Object, Object> {
}
