package androidx.databinding;

/**
 * Stand-in for androidx.databinding's ObservableFloat (the databinding runtime is not served as a
 * jar): a float value that the player holds.
 */
public class ObservableFloat {
    private float value;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        this.value = value;
    }
}
