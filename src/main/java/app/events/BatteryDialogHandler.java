package app.events;

import android.content.Context;
import android.preference.PreferenceManager;

import com.pelvozo.apkmasr.R;

/**
 * The downloads settings' custom battery dialog (tagged custom_battery_dialog): when the user
 * declines it, the custom battery limit is switched off again.
 */
public final class BatteryDialogHandler {

    public static int CODE;

    public final Context context;

    public BatteryDialogHandler(Context context) {
        this.context = context;
    }

    public void onDialogDeclined() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(context.getString(R.string.pref_key_custom_battery_control), false).apply();
    }
}
