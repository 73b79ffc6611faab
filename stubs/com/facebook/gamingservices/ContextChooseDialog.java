package com.facebook.gamingservices;

import com.facebook.GraphResponse;

/**
 * Stand-in for the Facebook SDK's ContextChooseDialog (the SDK is not served): the shrunk static
 * result handler the app's merged callbacks call. No dialog opens, so it does nothing.
 */
public final class ContextChooseDialog {

    public static void b(ContextChooseDialog dialog, GraphResponse response) {
    }
}
