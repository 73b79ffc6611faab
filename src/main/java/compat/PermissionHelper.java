package compat;

import android.app.Activity;

/**
 * Runtime permission checks of the download manager's screens.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * Whether the user refused the permission before without asking not to be asked again, so the
     * screen should tell why it needs it.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
