package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

/**
 * Stand-in for AppLovin's mediation-debugger waterfall screen under its shrunk name: the static
 * helper the app's merged callbacks call. The debugger is not rebuilt, so it does nothing.
 */
public class c_2 {

    /** Shows a waterfall's keywords in the screen just created. */
    public static void b(a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 item, o_2 sdk,
            MaxDebuggerWaterfallKeywordsActivity activity) {
    }
}
