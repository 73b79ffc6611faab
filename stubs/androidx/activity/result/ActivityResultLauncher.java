package androidx.activity.result;

/**
 * Stand-in for androidx.activity's ActivityResultLauncher (not served): what a screen keeps to
 * start another activity for a result; b is launch under its obfuscated name.
 */
public abstract class ActivityResultLauncher<I> {

    public abstract void b(I input);

    /** launch, under the library's own name: the same as {@link #b}. */
    public void launch(I input) {
        b(input);
    }
}
