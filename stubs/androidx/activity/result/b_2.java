package androidx.activity.result;

/**
 * Stand-in for androidx.activity's ActivityResultCallback under its shrunk name (b receives the
 * result). It is an {@link ActivityResultCallback} too, so that it can be handed where the real
 * name is taken.
 */
public interface b_2<T> extends ActivityResultCallback<Object> {
    void b(T result);

    @Override
    @SuppressWarnings("unchecked")
    default void onActivityResult(Object result) {
        b((T) result);
    }
}
