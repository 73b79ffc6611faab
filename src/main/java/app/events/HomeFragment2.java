package app.events;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.settings.SettingsStore;
import app.util.AppUtilsKt;

import com.pelvozo.apkmasr.R;

/**
 * The download manager's behaviour settings: the sound of the download notifications. The
 * ringtone that the user picks comes back through app.callbacks.CallbackDispatcher (kind 1), which
 * shows its title here and stores its URI in {@link #settingsStore}; the theme change restarts the
 * download manager's main screen (app.callback.ClickDispatcher kind 1).
 */
public class HomeFragment2 extends PreferenceFragmentCompat {

    /** The download manager's settings, the one store that the app shares. */
    public SettingsStore settingsStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsStore = AppUtilsKt.getHttpClient(requireContext().getApplicationContext());
        Preference notifySound = new Preference(requireContext());
        notifySound.E(settingsStore.getNotifySound());
        addPreference(getString(R.string.pref_key_notify_sound), notifySound);
    }
}
