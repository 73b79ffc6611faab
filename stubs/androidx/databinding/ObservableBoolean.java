package androidx.databinding;

/**
 * Stand-in for androidx.databinding's ObservableBoolean (the databinding runtime is not served as a
 * jar): a boolean value that the player's bindings read.
 */
public class ObservableBoolean {
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public void set(boolean value) {
        this.value = value;
    }
}
