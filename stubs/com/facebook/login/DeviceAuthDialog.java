package com.facebook.login;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the Facebook SDK's device-code login dialog. q is the shrinker's name of its cancel
 * button's handler: the sign-in is cancelled, so the dialog is dismissed.
 */
public class DeviceAuthDialog extends DialogFragment {

    public static void q(DeviceAuthDialog dialog, View view) {
        dialog.dismiss();
    }
}
