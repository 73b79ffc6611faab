package com.pelvozo.apkmasr.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvozo.apkmasr.R;

import app.ui.listeners.MultiCallback;

/**
 * The main screen: a title over one container in which the bottom navigation's screens are shown,
 * one at a time, by {@link #showFragment}; the navigation's items are mapped to their screens by
 * MultiCallback, and the home shows first.
 */
public class BaseActivity extends AppCompatActivity {

    /** Request code of the screens that this one starts for a result. */
    public static final int CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.inflateMenu(R.menu.navigation);
        navigation.setOnItemSelectedListener(new MultiCallback(this, 0));
        navigation.setSelectedItemId(R.id.navigation_home);
    }

    /** The Cast button's first-run hint while it shows; dropped when the user dismisses it. */
    public com.google.android.gms.cast.framework.IntroductoryOverlay introductoryOverlay;

    /** Replaces the screen shown in the container; the tag finds it again. */
    public final void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }
}
