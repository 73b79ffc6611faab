package androidx.preference;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.preference's PreferenceFragmentCompat: a fragment that holds its
 * preferences by key, so that {@link #findPreference} finds the ones the screen added.
 */
public class PreferenceFragmentCompat extends Fragment {

    private final Map<String, Preference> preferences = new LinkedHashMap<>();

    /** Puts a preference on this screen under its key. */
    public void addPreference(String key, Preference preference) {
        preferences.put(key, preference);
    }

    /** The preference of that key on this screen, or null when the screen has none. */
    public <T extends Preference> T findPreference(CharSequence key) {
        return (T) preferences.get(String.valueOf(key));
    }

    /** findPreference under its shrunk name. */
    public <T extends Preference> T e(CharSequence key) {
        return findPreference(key);
    }
}
