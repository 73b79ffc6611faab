package androidx.fragment.app;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for androidx.fragment's FragmentActivity (not served by Maven Central as a jar): an
 * activity (a lifecycle and view model owner) that owns a {@link FragmentManager} for its
 * support fragments.
 */
public class FragmentActivity extends ComponentActivity {

    private FragmentManager supportFragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            supportFragmentManager = new FragmentManager(this);
        }
        return supportFragmentManager;
    }
}
