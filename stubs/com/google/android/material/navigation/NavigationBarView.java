package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.FrameLayout;

/**
 * Stand-in for Material's NavigationBarView (not served): a plain frame with the item listener
 * type under the shrunk method name the app's listener implements (a: told of the item picked).
 */
public class NavigationBarView extends FrameLayout {

    public NavigationBarView(Context context) {
        super(context);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told of the item the user picked. */
    public interface OnItemSelectedListener {
        void a(MenuItem item);
    }
}
