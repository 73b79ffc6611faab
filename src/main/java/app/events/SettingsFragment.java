package app.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.pelvozo.apkmasr.R;

import app.dispatch.CallbackAdapter;

/**
 * The download browser's settings page: deleting the cookies of the app's web views
 * (app.dispatch.CallbackAdapter) and clearing their web storage for every origin
 * (app.callback.CallbackDispatcher). Each action reports itself in a bar under the page.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
    public static final int REQUEST_CODE = 0;
    /** Where the two actions show their reports. */
    public View rootView;
    public View coordinatorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Preference deleteCookies = new Preference(requireContext());
        deleteCookies.setTitle(getString(R.string.pref_browser_delete_cookies));
        deleteCookies.setOnPreferenceClickListener(new CallbackAdapter(this, 0));
        addPreference(getString(R.string.pref_browser_delete_cookies), deleteCookies);
        Preference clearCache = new Preference(requireContext());
        clearCache.setTitle(getString(R.string.pref_browser_clear_cache));
        clearCache.setOnPreferenceClickListener(new app.callback.CallbackDispatcher(this, 0));
        addPreference(getString(R.string.pref_browser_clear_cache), clearCache);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        coordinatorLayout = rootView;
        return rootView;
    }
}
