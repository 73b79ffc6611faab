package com.pelvozo.apkmasr.ui.player.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * The full-screen controls of the media being cast, opened after an item is queued on a Cast
 * device. It is Cast's expanded controller as it is; with no Cast device found it is not reached.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
