package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

/**
 * Stand-in for Material's NavigationView (not served): a drawer's column with one text per item
 * of the menu it inflates, as {@link NavigationBarView} lays out a bar's items; a tap on an item
 * tells the listener. The app's listener returns nothing, so the stand-in's listener does not
 * either.
 */
public class NavigationView extends NavigationBarView {

    public NavigationView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Told of the item the user picked. */
    public interface OnNavigationItemSelectedListener {
        void onNavigationItemSelected(MenuItem item);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        setOnItemSelectedListener(listener::onNavigationItemSelected);
    }
}
