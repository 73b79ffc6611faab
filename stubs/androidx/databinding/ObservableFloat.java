package androidx.databinding;

/**
 * Stand-in for androidx.databinding's ObservableFloat (the databinding runtime is not served as a
 * jar): a float value that the player's bindings read.
 */
public class ObservableFloat {
    private float value;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        this.value = value;
    }
}
