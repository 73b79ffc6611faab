/*
 * constructor-only subclass that hands the activity, drawer layout and toolbar to its superclass
 * unchanged and adds no behavior of its own
 */
package app.ui.common;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

public final class DrawerToggle extends androidx.appcompat.app.c_2 {
    public DrawerToggle(FragmentActivity fragmentActivity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(fragmentActivity, drawerLayout, toolbar);
    }
}
