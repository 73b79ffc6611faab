package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for androidx.fragment's strict-mode Violation (not served): the error a fragment
 * policy reports; the code logs it and may rethrow it.
 */
public class Violation extends RuntimeException {

    private final Fragment fragment;

    public Violation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return fragment;
    }
}
