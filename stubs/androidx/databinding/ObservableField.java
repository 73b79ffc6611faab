package androidx.databinding;

/**
 * Stand-in for androidx.databinding's ObservableField (the databinding runtime is not served as a
 * jar): a value that the player's bindings read. d sets it and c holds it, under their shrunk names.
 */
public class ObservableField<T> {
    /** The value, under its shrunk name, which the player's code reads directly. */
    public T c;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.c = value;
    }

    public T get() {
        return c;
    }

    public void set(T value) {
        this.c = value;
    }

    public void d(T value) {
        set(value);
    }
}
