package prefs;

import android.content.SharedPreferences;

/**
 * The config preferences that the graph's PackageProvider makes on the app's private
 * "Preferences" file; it keeps the file for whoever reads it.
 */
public final class ConfigPreferences {

    public final SharedPreferences preferences;

    public ConfigPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
