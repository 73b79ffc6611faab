package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

/**
 * Stand-in for ironSource's integration test suite screen (an ad network, not rebuilt): the
 * shrunk {@code c} closes it.
 */
public class TestSuiteActivity extends Activity {
    public static void c(TestSuiteActivity activity) {
        activity.finish();
    }
}
