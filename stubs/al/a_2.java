package al;

/**
 * Stands in for Kotlin's CoroutineSingletons under its obfuscated name. Code that really
 * suspends must return Kotlin's own marker (IntrinsicsKt.getCOROUTINE_SUSPENDED()).
 */
public enum a_2 {
    COROUTINE_SUSPENDED
}
