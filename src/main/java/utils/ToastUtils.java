package utils;

import android.content.Context;
import android.widget.Toast;
import com.pelvozo.apkmasr.R;

/**
 * The app's short messages: each member shows one toast, with the caller's text or a fixed one
 * from the resources.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    private static void show(Context context, int text) {
        show(context, context.getString(text));
    }

    public static void showNoServers(Context context) {
        show(context, R.string.toast_no_servers);
    }

    public static void showSubscriptionRequired(Context context) {
        show(context, R.string.toast_subscription_required);
    }

    public static void showNoStreams(Context context) {
        show(context, R.string.toast_no_streams);
    }

    public static void showEmptyEpisodes(Context context) {
        show(context, R.string.toast_empty_episodes);
    }

    public static void showPremiumOnly(Context context) {
        show(context, R.string.toast_premium_only);
    }

    public static void showWifiWarning(Context context) {
        show(context, R.string.toast_wifi_only);
    }

    public static void showUpgradeMessage(Context context) {
        show(context, R.string.toast_upgrade);
    }

    public static void promptLogin(Context context) {
        show(context, R.string.toast_login_first);
    }

    public static void showError(Context context) {
        show(context, R.string.toast_error);
    }

    public static void showErrorToast(Context context) {
        show(context, R.string.toast_error);
    }

    public static void showPaymentError(Context context) {
        show(context, R.string.toast_payment_error);
    }

    public static void showTrailerError(Context context) {
        show(context, R.string.toast_trailer_error);
    }

    public static void showLoginError(Context context) {
        show(context, R.string.toast_login_error);
    }
}
