package androidx.activity;

import android.app.Activity;

/**
 * Stand-in for androidx.activity's ComponentActivity (not served as a jar): the framework's
 * Activity; f_2 is its fully-drawn executor, d the action waiting to run.
 */
public class ComponentActivity extends Activity {

    public static class f_2 {
        public Runnable d;
    }
}
