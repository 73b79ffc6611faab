package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Stand-in for Material's FloatingActionButton (not served): a plain image button, so that a
 * layout naming it inflates and its clicks reach the listener.
 */
public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** show: makes the button visible. */
    public void n() {
        setVisibility(VISIBLE);
    }

    /** hide: takes the button off the screen. */
    public void h() {
        setVisibility(GONE);
    }
}
