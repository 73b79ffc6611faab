package vk;

/** Stands in for the Kotlin Result helpers under their obfuscated name. */
public final class n_2 {

    private n_2() {
    }

    /** Kotlin's throwOnFailure: rethrows the exception that a failed result holds. */
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
