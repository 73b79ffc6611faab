package util;

import android.app.Activity;
import android.app.AlertDialog;

import com.pelvozo.apkmasr.R;

/**
 * The player's message dialogs: each shows one text with an OK button that closes it.
 */
public final class Dialogs {

    private Dialogs() {
    }

    /** The chosen episode has no video to play. */
    public static void showNoStreams(Activity activity) {
        show(activity, R.string.toast_no_streams);
    }

    /** The chosen episode is for subscribers. */
    public static void showPremiumRequired(Activity activity) {
        show(activity, R.string.toast_premium_only);
    }

    private static void show(Activity activity, int message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
