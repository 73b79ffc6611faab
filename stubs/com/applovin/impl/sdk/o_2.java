package com.applovin.impl.sdk;

/**
 * Stand-in for AppLovin's SDK instance under its shrunk name, as the mediation debugger's screens
 * take it. The ad network is not rebuilt: nothing here runs.
 */
public class o_2 {
}
