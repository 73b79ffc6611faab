package com.facebook.gamingservices;

import com.facebook.GraphResponse;

/**
 * Stand-in for the Facebook SDK's gaming context switch dialog (the SDK is not rebuilt). b() is
 * the shrunk "daemon answered" step; no context switch is ever asked for, so it does nothing.
 */
public class ContextSwitchDialog {

    public static void b(ContextSwitchDialog dialog, GraphResponse response) {
    }
}
