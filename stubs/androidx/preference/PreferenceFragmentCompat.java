package androidx.preference;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.preference's PreferenceFragmentCompat: a fragment that holds its
 * preferences by key, so that {@link #findPreference} finds the ones the screen added, and shows
 * them as a column of rows, in the order added.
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

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        android.widget.LinearLayout list = new android.widget.LinearLayout(requireContext());
        list.setOrientation(android.widget.LinearLayout.VERTICAL);
        for (Preference preference : preferences.values()) {
            list.addView(preference.makeRow());
        }
        return list;
    }

    /** findPreference under its shrunk name. */
    public <T extends Preference> T e(CharSequence key) {
        return findPreference(key);
    }
}
