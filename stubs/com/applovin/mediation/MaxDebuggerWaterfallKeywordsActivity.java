package com.applovin.mediation;

import android.app.Activity;

/** Stand-in for AppLovin MAX's mediation debugger screen MaxDebuggerWaterfallKeywordsActivity (an ad network is not rebuilt): a plain activity. */
public class MaxDebuggerWaterfallKeywordsActivity extends Activity {
}
