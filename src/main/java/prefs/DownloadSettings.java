package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelvozo.apkmasr.R;

/**
 * The download manager's settings, read from the app's default preferences under the keys of
 * the settings screen: how many downloads may run at once, and whether the CPU is kept awake
 * while they run.
 */
public class DownloadSettings {
    public final Context appContext;
    public final SharedPreferences pref;

    public DownloadSettings(Context context) {
        appContext = context.getApplicationContext();
        pref = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /** Off unless the user turned it on. */
    public boolean cpuDoNotSleep() {
        return pref.getBoolean(appContext.getString(R.string.pref_key_cpu_do_not_sleep), false);
    }
}
