package com.applovin.impl.mediation.debugger.ui.a;

import android.content.DialogInterface;

import com.applovin.impl.mediation.debugger.b.a.b_2;
import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

/**
 * Stand-in for AppLovin's mediation-debugger ad-unit screen under its shrunk name: the static
 * helpers the app's merged callbacks call. The debugger is not rebuilt, so they do nothing.
 */
public class a_2 {

    /** Opens an ad unit's details in the screen just created. */
    public static void c(c_2 cell, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, b_2 network, o_2 sdk,
            MaxDebuggerAdUnitDetailActivity activity) {
    }

    /** The screen's dialog was shown. */
    public static void d(a_2 screen, DialogInterface dialog) {
    }
}
