package com.facebook.login.widget;

import android.view.View;

/**
 * Stand-in for the Facebook SDK's ToolTipPopup: the login button's tooltip. No tooltip is ever
 * shown here, so a click on it ({@link #c}) has nothing to close.
 */
public class ToolTipPopup {

    /** The click on the tooltip's view, which closes the tooltip. */
    public static void c(ToolTipPopup popup, View view) {
    }
}
