package settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The settings manager: keeps the app's {@link Settings}, as the API server last sent them, in
 * its preferences file as one JSON entry and hands them out. The same object comes back from every
 * getter until new settings are saved, so values that a screen sets on it hold for the others.
 * Before the first save the settings are empty: no strings, every flag 0.
 */
public class AdSettings {

    static final String KEY = "settings";

    public final SharedPreferences preferences;
    private Settings settings;

    public AdSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final Settings getSettings() {
        if (settings == null) {
            settings = new Gson().fromJson(preferences.getString(KEY, "{}"), Settings.class);
        }
        return settings;
    }

    /** The same settings; some screens ask for them under this name. */
    public final Settings getConfig() {
        return getSettings();
    }

    /** The same settings; the episode lists ask for them under this name. */
    public final Settings getAdConfig() {
        return getSettings();
    }

    /** The same settings; some screens ask for them under this name. */
    public final Settings current() {
        return getSettings();
    }

    public final void saveSettings(Settings settings) {
        preferences.edit().putString(KEY, new Gson().toJson(settings)).apply();
        this.settings = settings;
    }

    /** Forgets the stored settings (on logout), so that the next start loads them afresh. */
    public final void clear() {
        preferences.edit().remove(KEY).apply();
        settings = null;
    }

    /** The settings, under the name the home list's stream picker reads. */
    public final Settings getPreferences() {
        return getSettings();
    }
}
