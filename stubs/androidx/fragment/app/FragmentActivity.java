package androidx.fragment.app;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for androidx.fragment's FragmentActivity (not served by Maven Central as a jar): an
 * activity (a lifecycle and view model owner) that owns a {@link FragmentManager} for its
 * support fragments, and hands a result to the fragment that started the activity for it.
 */
public class FragmentActivity extends ComponentActivity {

    private FragmentManager supportFragmentManager;
    /** The fragment that started the activity whose result comes next (Fragment.startActivityForResult). */
    Fragment resultFragment;

    public FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            supportFragmentManager = new FragmentManager(this);
        }
        return supportFragmentManager;
    }

    /** Hands the result on to the fragment that asked for it, as the library does. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = resultFragment;
        resultFragment = null;
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
