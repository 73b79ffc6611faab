package bl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands in for Kotlin's SuspendLambda under its obfuscated name: the base of a suspend block
 * compiled to a class. It is Kotlin's own SuspendLambda, so kotlinx.coroutines starts and resumes
 * it as any other block.
 */
public abstract class j_2 extends SuspendLambda {

    public j_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
