/*
 * Runs as the disposal action for a settings-change subscription, removing that subscription's
 * listener from the store's preferences so that no more keys are emitted.
 */
package app.settings;

import android.content.SharedPreferences;

import functions.Action;

public final class UnregisterPrefListener implements Action {
    public final SettingsStore settings;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public UnregisterPrefListener(SettingsStore store, PrefChangeListener listener) {
        super();
        settings = store;
        this.listener = listener;
    }

    @Override
    public final void run() {
        settings.prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
