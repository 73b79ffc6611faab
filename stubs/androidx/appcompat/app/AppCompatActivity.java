package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for androidx.appcompat's AppCompatActivity (not served as a jar): the framework's
 * Activity with support fragments; the framework theme draws the action bar.
 */
public class AppCompatActivity extends FragmentActivity {
}
