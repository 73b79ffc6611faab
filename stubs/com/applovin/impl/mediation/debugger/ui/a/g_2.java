package com.applovin.impl.mediation.debugger.ui.a;

/**
 * Stand-in for a piece of AppLovin's mediation debugger (not served) under its obfuscated name:
 * a() sends the events it cached, of which there are none here.
 */
public class g_2 {

    public void a() {
    }
}
