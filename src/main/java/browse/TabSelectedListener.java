/*
 * Implements the tab-selection listener with all three callbacks empty, so tab changes trigger no
 * work through it.
 */
package browse;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

}
