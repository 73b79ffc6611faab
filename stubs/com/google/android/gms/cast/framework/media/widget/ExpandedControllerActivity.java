package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;

/**
 * Stand-in for Cast's expanded controller screen (Cast finds no device): a plain activity, as
 * there is no remote media to control.
 */
public class ExpandedControllerActivity extends Activity {
}
