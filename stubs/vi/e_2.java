package vi;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Stand-in for the shrunk name of dagger.internal.InstanceFactory: a provider of one instance
 * given up front (the graph's Application), handing on to dagger's own.
 */
public final class e_2<T> implements d_2<T> {
    private final Factory<T> instance;

    public e_2(T instance) {
        this.instance = InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return instance.get();
    }
}
