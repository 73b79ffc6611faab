package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for appcompat's ActionBarDrawerToggle (shrunk name c): ties a toolbar to a drawer, so
 * that a tap on the toolbar's navigation area opens or closes the drawer.
 */
public class c_2 {

    public final Activity activity;
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        if (toolbar != null) {
            toolbar.setOnClickListener((View v) -> drawerLayout.setDrawerOpen(!drawerLayout.drawerOpen));
        }
    }
}
