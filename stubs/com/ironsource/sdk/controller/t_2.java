package com.ironsource.sdk.controller;

import com.ironsource.q5_2;

/**
 * Stand-in for an ironSource SDK controller under its shrunk name (the ad network is not rebuilt):
 * the static helper the app's merged callbacks call when a demand-only ad is handed over. No ad
 * runs, so it does nothing.
 */
public class t_2 {

    public static void c(t_2 controller, q5_2 demandOnly) {
    }
}
