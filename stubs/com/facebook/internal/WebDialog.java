package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's WebDialog: only the member that the app's shrunk click
 * dispatcher (app.ui.callbacks.ClickHandler kind 13) calls. Sign-in always answers cancelled, so
 * no web dialog is ever opened and its close click does nothing.
 */
public class WebDialog {

    /** The dialog's close-button click. */
    public static void a(WebDialog dialog, Object view) {
    }
}
