package app.events;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.dispatch.SwitchCallback;
import app.settings.SettingsStore;
import app.storage.FileSystemHelper;
import app.util.AppUtilsKt;

import com.pelvozo.apkmasr.R;

/**
 * The download manager's storage settings: the folder that downloads are saved in. Its preference
 * (app.dispatch.SwitchCallback.d) notes which setting is being chosen in {@link #selectedPrefKey}
 * and opens the system's folder picker through {@link #dirChooseLauncher}; the picked folder comes
 * back to onActivityResult (request code {@link #REQUEST_CHOOSE_DIR}) and is kept by
 * app.events.CallbackDispatcher (kind 0). It is hosted by the settings screen.
 */
public class DownloadPathFragment extends PreferenceFragmentCompat {

    public static final int REQUEST_CHOOSE_DIR = 1;

    /** The key of the setting whose folder is being chosen. */
    public String selectedPrefKey;
    public SettingsStore settingsStore;
    public ActivityResultLauncher<Uri> dirChooseLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsStore = AppUtilsKt.getHttpClient(requireContext().getApplicationContext());
        Preference saveIn = new Preference(requireContext());
        saveIn.setTitle(getString(R.string.pref_save_downloads_in));
        Uri saveDir = Uri.parse(settingsStore.getSaveDownloadsPath());
        saveIn.E(getFileSystem().getDirName(saveDir));
        saveIn.setOnPreferenceClickListener(new SwitchCallback(0, this, saveDir));
        addPreference(getString(R.string.pref_key_save_downloads_in), saveIn);
        dirChooseLauncher = new ActivityResultLauncher<Uri>() {
            @Override
            public void b(Uri initialDir) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                if (initialDir != null) {
                    intent.putExtra("android.provider.extra.INITIAL_URI", initialDir);
                }
                startActivityForResult(intent, REQUEST_CHOOSE_DIR);
            }
        };
    }

    /** The picker's folder goes to app.events.CallbackDispatcher (kind 0), which keeps it; a cancel gives none. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHOOSE_DIR) {
            new CallbackDispatcher(this, 0).b(resultCode == android.app.Activity.RESULT_OK && data != null ? data.getData() : null);
        }
    }

    /** The key of the setting whose folder is being chosen, under the name the picker's result reads. */
    public String getPendingPreferenceKey() {
        return selectedPrefKey;
    }

    /** The access to the picked folders (permissions, names). */
    public FileSystemHelper getFileSystem() {
        return new FileSystemHelper(requireContext());
    }

    /** The download manager's settings, under the name the picker's result reads. */
    public SettingsStore getSettingsRepository() {
        return settingsStore;
    }
}
