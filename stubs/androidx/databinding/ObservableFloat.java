package androidx.databinding;

/**
 * Stand-in for androidx.databinding's ObservableFloat (the databinding runtime is not served as a
 * jar): a float value that the player holds.
 */
public class ObservableFloat {
    /** The value, under its shrunk name, which the player's code reads directly. */
    public float c;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        this.c = value;
    }

    public float get() {
        return c;
    }

    public void d(float value) {
        this.c = value;
    }

    public void set(float value) {
        this.c = value;
    }
}
