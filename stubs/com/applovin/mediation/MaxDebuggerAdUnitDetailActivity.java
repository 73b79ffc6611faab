package com.applovin.mediation;

import android.app.Activity;

/** Stand-in for AppLovin MAX's mediation debugger screen MaxDebuggerAdUnitDetailActivity (an ad network is not rebuilt): a plain activity. */
public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
