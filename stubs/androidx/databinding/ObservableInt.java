package androidx.databinding;

/**
 * Stand-in for androidx.databinding's ObservableInt (the databinding runtime is not served as a
 * jar): a int value that the player's bindings read.
 */
public class ObservableInt {
    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public void set(int value) {
        this.value = value;
    }
}
