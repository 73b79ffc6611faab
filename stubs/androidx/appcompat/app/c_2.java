package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for appcompat's ActionBarDrawerToggle (shrunk name c): ties a toolbar to a drawer. It
 * puts the drawer icon (a "☰" glyph; the real one draws a hamburger arrow) at the start of the
 * toolbar, and a tap on that icon opens or closes the drawer.
 */
public class c_2 {

    public final Activity activity;
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    /** The toolbar's navigation icon that toggles the drawer. */
    public final TextView navigationButton;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        navigationButton = new TextView(activity);
        navigationButton.setText("\u2630");
        navigationButton.setTextSize(24);
        navigationButton.setContentDescription("Open navigation drawer");
        navigationButton.setOnClickListener((View v) -> drawerLayout.setDrawerOpen(!drawerLayout.drawerOpen));
        if (toolbar != null) {
            toolbar.addView(navigationButton, 0);
        }
    }
}
