package com.pelvozo.apkmasr.ui.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;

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
 * The settings screen: the account's subscription state, the default subtitle language (kept as
 * "subs_default_lang"), clearing the cache directory and signing out, which forgets the token and
 * the user and starts the app again from the splash. The graph sets the public fields before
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
        mediaRepository = ((com.pelvozo.apkmasr.EasyPlexApp) getApplication()).component.mediaRepository.get();
        toolbarTitle = binding.toolbarTitle;
        toolbarTitle.setText(R.string.accounts_settings);
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);

        // Only a signed-in user has a subscription state to show.
        if (tokenManager.getToken().getAccessToken() != null) {
            settingsViewModel.userStatus.observe(this, status -> binding.accountStatus.setText(
                    status != null && "active".equals(status.type) ? R.string.accounts_status_active : R.string.accounts_status_expired));
            settingsViewModel.refreshStatus();
        }
        binding.currentLangText.setText(String.format(getString(R.string.current_default_lang2),
                preferences.getString("subs_default_lang", "English")));
        binding.subtitleLanguage.setOnClickListener(view -> {
            List<String> languages = Arrays.asList(getResources().getStringArray(R.array.accounts_languages));
            new AlertDialog.Builder(this)
                    .setItems(languages.toArray(new String[0]), new SubtitleLanguageListener(this, languages))
                    .show();
        });
        binding.clearCache.setOnClickListener(view -> {
            deleteDir(getCacheDir());
            Toast.makeText(this, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
        });
        binding.logoutButton.setOnClickListener(view -> {
            tokenManager.clear();
            authManager.clear();
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        });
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

    /** Stores the picked subtitle language and shows it on the screen. */
    public static final class SubtitleLanguageListener implements DialogInterface.OnClickListener {
        public final SettingsActivity val$c;
        public final List<String> languages;

        public SubtitleLanguageListener(SettingsActivity activity, List<String> languages) {
            this.val$c = activity;
            this.languages = languages;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            val$c.editor.putString("subs_default_lang", languages.get(which)).apply();
            val$c.binding.currentLangText.setText(String.format(val$c.getString(R.string.current_default_lang2),
                    val$c.preferences.getString("subs_default_lang", "English")));
            dialog.dismiss();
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
