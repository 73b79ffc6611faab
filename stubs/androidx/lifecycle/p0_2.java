package androidx.lifecycle;

/**
 * Stands in for androidx.lifecycle's MutableLiveData under its obfuscated name: the real
 * MutableLiveData (lifecycle-livedata-core), so a field typed either way holds the same value.
 */
public class p0_2<T> extends MutableLiveData<T> {

    public p0_2() {
    }

    public p0_2(T value) {
        super(value);
    }
}
