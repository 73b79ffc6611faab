package androidx.databinding;

/**
 * Stand-in for androidx.databinding's ObservableField (the databinding runtime is not served as a
 * jar): a value that the player's bindings read. d is set under its shrunk name.
 */
public class ObservableField<T> {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }

    public void d(T value) {
        set(value);
    }
}
