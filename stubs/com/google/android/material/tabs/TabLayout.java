package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Material's TabLayout: a row of text tabs. A tap on a tab selects it and tells the
 * listeners: a(tab) for the new tab, b() for the one left, c() when the selected tab is tapped again.
 */
public class TabLayout extends LinearLayout {

    public final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** addOnTabSelectedListener. */
    public void a(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** Adds a new tab at the end of the row; the first tab added is the selected one. */
    public Tab newTabAdded() {
        Tab tab = new Tab(this, tabs.size());
        tabs.add(tab);
        addView(tab.g);
        if (selected == null) selected = tab;
        return tab;
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
        selected = null;
    }

    public Tab getSelectedTab() {
        return selected;
    }

    void select(Tab tab) {
        Tab old = selected;
        selected = tab;
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (old == tab) {
                listener.c();
            } else {
                if (old != null) listener.b();
                listener.a(tab);
            }
        }
    }

    /** One tab: its view {@code g} shows the text set by {@link #a(CharSequence)}. */
    public static class Tab {
        public final TabLayout parent;
        public final int position;
        public View g;

        Tab(TabLayout parent, int position) {
            this.parent = parent;
            this.position = position;
            TextView view = new TextView(parent.getContext());
            // Material's tabs keep 12dp of padding on each side, so that the titles stand apart.
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setOnClickListener(v -> parent.select(this));
            g = view;
        }

        /** setText. */
        public Tab a(CharSequence text) {
            ((TextView) g).setText(text);
            return this;
        }

        public CharSequence getText() {
            return ((TextView) g).getText();
        }
    }

    /** Selection callbacks: a = selected, b = unselected, c = reselected. */
    public interface OnTabSelectedListener {
        void a(Tab tab);

        void b();

        void c();
    }
}
