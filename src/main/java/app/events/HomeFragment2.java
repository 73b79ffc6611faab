package app.events;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.settings.SettingsStore;
import app.util.AppUtilsKt;

import com.pelvozo.apkmasr.R;

/**
 * The download manager's behaviour settings: the sound of the download notifications, picked in
 * the system's ringtone picker. The ringtone that the user picks comes back through
 * app.callbacks.CallbackDispatcher (kind 1), which shows its title here and stores its URI in
 * {@link #settingsStore}. It is hosted by the settings screen.
 */
public class HomeFragment2 extends PreferenceFragmentCompat {

    /** The request of the ringtone picker. */
    public static final int REQUEST_NOTIFY_SOUND = 2;
    /** The download manager's settings, the one store that the app shares. */
    public SettingsStore settingsStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsStore = AppUtilsKt.getHttpClient(requireContext().getApplicationContext());
        Preference notifySound = new Preference(requireContext());
        notifySound.setTitle(getString(R.string.pref_notify_sound));
        notifySound.E(settingsStore.getNotifySound());
        // The system's ringtone picker, at the sound kept; its pick comes back to onActivityResult.
        notifySound.setOnPreferenceClickListener(preference -> startActivityForResult(new Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(settingsStore.getNotifySound())), REQUEST_NOTIFY_SOUND));
        addPreference(getString(R.string.pref_key_notify_sound), notifySound);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_NOTIFY_SOUND) {
            new app.callbacks.CallbackDispatcher(this, 1).onActivityResult(new ActivityResult(resultCode, data));
        }
    }
}
