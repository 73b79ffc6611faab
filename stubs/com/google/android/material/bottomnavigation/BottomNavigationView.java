package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Stand-in for Material's BottomNavigationView (not served): the navigation bar at the bottom of
 * a screen, as {@link NavigationBarView} stands in for it.
 */
public class BottomNavigationView extends NavigationBarView {

    public BottomNavigationView(Context context) {
        super(context);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
