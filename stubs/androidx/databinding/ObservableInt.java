package androidx.databinding;

/**
 * Stand-in for androidx.databinding's ObservableInt (the databinding runtime is not served as a
 * jar): a int value that the player's bindings read.
 */
public class ObservableInt {
    /** The value, under its shrunk name, which the player's code reads directly. */
    public int c;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.c = value;
    }

    public void set(int value) {
        this.c = value;
    }

    public int get() {
        return c;
    }

    public void d(int value) {
        this.c = value;
    }
}
