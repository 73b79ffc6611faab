package androidx.databinding;

/**
 * Stand-in for androidx.databinding's ObservableField (the databinding runtime is not served as a
 * jar): a value that the player's bindings read. d is set and c the value, under their shrunk
 * names.
 */
public class ObservableField<T> {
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
