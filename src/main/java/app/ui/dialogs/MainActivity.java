package app.ui.dialogs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The download manager's main screen, which its settings restart (app.callback.ClickDispatcher
 * kind 1) with CLEAR_TOP so that a changed setting shows at once. Its tabs, queued and completed
 * downloads, are titled by app.util.dispatch.SwitchDispatcher.
 */
public class MainActivity extends AppCompatActivity {

    /** Read by the tab titler before it labels the tabs; no value of it changes the labels. */
    public static int initTrigger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(com.pelvozo.apkmasr.R.string.fragment_title_queued);
    }
}
