package com.pelvozo.apkmasr.ui.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.ui.devices.DevicesAdapter;
import com.pelvozo.apkmasr.ui.devices.DevicesViewModel;

import app.player.callbacks.DialogChoiceListener;
import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.DialogClickHandler;
import app.ui.listeners.ActionClickListener4;
import app.ui.listeners.ClickHandler2;
import bindings.ActivitySettingsBinding;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;
import com.pelvozo.apkmasr.ui.viewmodels.SettingsViewModel;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import config.AdConfig;

import imaging.GlideRequests;

import repository.MovieRepository;

import settings.AdConfigProvider;
import settings.AdSettings;

/**
 * The settings screen: the account's subscription state and devices, the default subtitle language (kept as
 * "subs_default_lang"), the privacy notice, clearing the cache directory or the watch history,
 * the full reset and signing out, which forgets the token and
 * the user and starts the app again from the splash; and the download manager's settings pages
 * (app.events: the downloads' folder, the notifications' sound, the browser's data). The graph sets the public fields before
 * onCreate.
 */
public class SettingsActivity extends AppCompatActivity implements Injectable {
    public static final int STATE = 0;
    public static final int INIT_FLAG = 0;
    public static final int REQUEST_CODE = 0;
    public static final int classInit = 0;
    public SharedPreferences preferences;
    public ViewModelProvider.Factory viewModelFactory;
    public MovieRepository movieRepository;
    public SharedPreferences.Editor preferencesEditor;
    public SharedPreferences sharedPreferences;
    public AdConfigProvider adConfigProvider;
    public AdConfig adConfig;
    public MovieRepository paymentRepo;
    public AdSettings adSettings;
    public AdSettings settingsManager;
    /** The same objects as preferencesEditor, adConfigProvider and adConfig, under the names the dialogs use. */
    public SharedPreferences.Editor editor;
    public AdConfigProvider tokenManager;
    public AdConfig authManager;
    public SettingsViewModel settingsViewModel;
    public TextView toolbarTitle;
    public ActivitySettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GlideRequests.prepare(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_settings, this);
        editor = preferencesEditor;
        tokenManager = adConfigProvider;
        authManager = adConfig;
        toolbarTitle = binding.toolbarTitle;
        toolbarTitle.setText(R.string.accounts_settings);
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);

        // Only a signed-in user has a subscription state to show.
        if (tokenManager.getToken().getAccessToken() != null) {
            settingsViewModel.userStatus.observe(this, status -> binding.accountStatus.setText(
                    status != null && Integer.valueOf(1).equals(status.getStatus()) ? R.string.accounts_status_active : R.string.accounts_status_expired));
            settingsViewModel.refreshStatus();
            // The account's devices, each with its delete button (DevicesAdapter).
            DevicesAdapter devicesAdapter = new DevicesAdapter(movieRepository);
            RecyclerView devicesList = findViewById(R.id.devices_list);
            devicesList.setLayoutManager(new LinearLayoutManager(this));
            devicesList.setAdapter(devicesAdapter);
            DevicesViewModel devicesViewModel = new ViewModelProvider(this, viewModelFactory).get(DevicesViewModel.class);
            devicesViewModel.devices.observe(this, devices -> {
                devicesAdapter.items = devices;
                devicesAdapter.notifyDataSetChanged();
            });
            devicesViewModel.loadDevices(movieRepository.api);
        }
        binding.currentLangText.setText(String.format(getString(R.string.current_default_lang2),
                preferences.getString("subs_default_lang", "English")));
        binding.subtitleLanguage.setOnClickListener(view -> {
            List<String> languages = Arrays.asList(getResources().getStringArray(R.array.accounts_languages));
            new AlertDialog.Builder(this)
                    .setItems(languages.toArray(new String[0]), new DialogChoiceListener(2, new SubtitleLanguageListener(this, languages), languages))
                    .show();
        });
        // Clearing the cache or the history asks first; the dialog's OK button does it.
        binding.clearCache.setOnClickListener(view -> {
            AlertDialog dialog = confirm(R.string.settings_clear_cache_confirm);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener4(14, this, dialog));
        });
        binding.clearHistory.setOnClickListener(view -> {
            AlertDialog dialog = confirm(R.string.settings_clear_history_confirm);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickHandler2(11, this, dialog));
        });
        binding.gdpr.setOnClickListener(new DialogClickHandler(this, 6));
        binding.resetSettings.setOnClickListener(new ClickHandler(this, 10));
        // The download manager's settings pages: the storage, the notifications' sound, the browser.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.download_settings, new app.events.DownloadPathFragment(), null)
                .add(R.id.download_settings, new app.events.HomeFragment2(), null)
                .add(R.id.download_settings, new app.events.SettingsFragment(), null)
                .commit();
        binding.logoutButton.setOnClickListener(view -> {
            tokenManager.clear();
            authManager.clear();
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        });
    }

    /** Shows a question with OK and Cancel; Cancel only closes it. */
    private AlertDialog confirm(int message) {
        return new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Deletes a file, or a directory with all it holds; true when it is gone. */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
            return dir.delete();
        }
        return dir != null && dir.isFile() && dir.delete();
    }

    /**
     * The language dialog's screen and its languages, as app.player.callbacks.DialogChoiceListener
     * (default kind) reads them to store the picked language and show it.
     */
    public static final class SubtitleLanguageListener {
        public final SettingsActivity activity;
        public final List<String> languages;

        public SubtitleLanguageListener(SettingsActivity activity, List<String> languages) {
            this.activity = activity;
            this.languages = languages;
        }
    }

    /** The local store (history, favourites, downloads) that the full reset (app.ui.callbacks.ClickHandler kind 10) clears. */
    public repository.AdsConfig mediaRepository;
    /**
     * The repository whose watch history the "clear history" confirmation empties
     * (app.ui.listeners.ClickHandler2 kind 11).
     */
    public repository.AdsConfig historyRepository;
}
