package androidx.databinding;

/**
 * Stand-in for androidx.databinding's ObservableBoolean (the databinding runtime is not served as a
 * jar): a boolean value that the player's bindings read.
 */
public class ObservableBoolean {
    /** The value, under its shrunk name, which the player's code reads directly. */
    public boolean c;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.c = value;
    }

    public void set(boolean value) {
        this.c = value;
    }

    public boolean get() {
        return c;
    }

    public void d(boolean value) {
        this.c = value;
    }
}
