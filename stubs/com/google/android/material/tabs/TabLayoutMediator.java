package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for Material's TabLayoutMediator: {@link #a()} (attach) makes one tab per page of the
 * pager's adapter, lets the strategy title each, and turns the pager when a tab is selected.
 */
public class TabLayoutMediator {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurationStrategy strategy;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** attach: needs the pager's adapter set first, as the library does. */
    public void a() {
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayout.removeAllTabs();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            strategy.onConfigureTab(tabLayout.newTabAdded(), i);
        }
        tabLayout.a(new TabLayout.OnTabSelectedListener() {
            @Override
            public void a(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.position);
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }
        });
    }

    /**
     * Titles a tab for its page. The app implements it under both names, the library's
     * onConfigureTab and the shrunk c; the first hands on to the second.
     */
    public interface TabConfigurationStrategy {
        default void onConfigureTab(TabLayout.Tab tab, int position) {
            c(tab, position);
        }

        default void c(TabLayout.Tab tab, int position) {
        }
    }
}
