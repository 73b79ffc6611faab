package com.facebook;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * Stand-in for the Facebook SDK's base of its login and share buttons. a is the shrinker's name of
 * the button's own click handler; with sign-in answering cancelled, a click does nothing.
 */
public class FacebookButtonBase extends Button {

    public FacebookButtonBase(Context context) {
        super(context);
    }

    public static void a(FacebookButtonBase button, View view) {
    }
}
