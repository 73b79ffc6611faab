package com.applovin.impl.mediation.debugger.ui.d;

/**
 * Stand-in for AppLovin's mediation-debugger list adapter under its shrunk name: only its click
 * callback type is used.
 */
public class d_2 {

    /** Told when a row's cell was tapped. */
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, c_2 cell);
    }
}
