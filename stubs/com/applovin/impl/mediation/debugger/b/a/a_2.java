package com.applovin.impl.mediation.debugger.b.a;

/**
 * Stand-in for an AppLovin mediation-debugger model under its shrunk name (an ad unit or a
 * network the debugger lists). The debugger is not rebuilt: it holds nothing.
 */
public class a_2 {
}
