package app.settings;

import android.app.Activity;

import repository.AdsConfig;

/**
 * The list of a device's settings (of.b_2's picker, app.events.CallbackDispatcher's g): the
 * picked value of a setting is kept on the server for this device (its device id), through the
 * repository's API; SettingsRequestObserver takes the answer.
 */
public final class SettingsDialogListener {

    public final Activity activity;
    public final AdsConfig repository;

    public SettingsDialogListener(Activity activity, AdsConfig repository) {
        this.activity = activity;
        this.repository = repository;
    }
}
