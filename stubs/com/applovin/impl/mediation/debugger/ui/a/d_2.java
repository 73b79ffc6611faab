package com.applovin.impl.mediation.debugger.ui.a;

import java.util.List;

import com.applovin.impl.mediation.debugger.ui.d.a_2;
import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.o_2;

/**
 * Stand-in for AppLovin's mediation-debugger ad-units screen under its shrunk name: the static
 * helper the app's merged callbacks call. The debugger is not rebuilt, so it does nothing.
 */
public class d_2 {

    /** A row of the ad-unit list was tapped. */
    public static void c(d_2 screen, List adUnits, o_2 sdk, a_2 item, c_2 cell) {
    }
}
