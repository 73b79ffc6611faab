package prefs;

import android.content.SharedPreferences;

/**
 * The ad preferences that the graph's SettingsProvider makes on the app's private "Preferences"
 * file; it keeps the file for whoever reads it.
 */
public final class AdPreferences {

    public final SharedPreferences preferences;

    public AdPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
