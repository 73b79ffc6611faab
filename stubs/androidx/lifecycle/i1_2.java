package androidx.lifecycle;

import androidx.arch.core.util.Function;

/**
 * Stands in for androidx.lifecycle's Transformations under its obfuscated name: c(source, fn)
 * is switchMap, handed on to the real Transformations (lifecycle-livedata), whose
 * overload for androidx.arch.core's Function is hidden from Java.
 */
public final class i1_2 {

    private i1_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LiveData c(LiveData source, Function switchMapFunction) {
        return Transformations.switchMap(source, value -> (LiveData) switchMapFunction.apply(value));
    }
}
