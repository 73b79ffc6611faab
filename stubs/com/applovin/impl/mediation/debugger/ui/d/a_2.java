package com.applovin.impl.mediation.debugger.ui.d;

/**
 * Stand-in for an AppLovin mediation-debugger list part under its shrunk name (a row or its
 * cell). The debugger is not rebuilt: it holds nothing.
 */
public class a_2 {
}
