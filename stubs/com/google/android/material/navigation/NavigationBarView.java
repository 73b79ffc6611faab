package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for Material's NavigationBarView (not served): a row with one text per item of the menu
 * it inflates (a framework Menu, so the items keep their ids and titles). A tap on an item, or
 * {@link #setSelectedItemId}, checks the item and tells the listener, under the shrunk method name
 * the app's listener implements (a: told of the item picked).
 */
public class NavigationBarView extends LinearLayout {

    private Menu menu;
    private OnItemSelectedListener listener;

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

    /** Fills the bar with the menu resource's items, one text view each, in their order. */
    public void inflateMenu(int resId) {
        menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(resId, menu);
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            addView(itemView(this, item, v -> select(item)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** A menu item's text view, under the item's id; a tap on it runs onTap. */
    static TextView itemView(LinearLayout parent, MenuItem item, OnClickListener onTap) {
        TextView view = new TextView(parent.getContext());
        view.setId(item.getItemId());
        view.setText(item.getTitle());
        view.setPadding(16, 16, 16, 16);
        view.setOnClickListener(onTap);
        return view;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Picks the item with this id, as a tap on it does. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            select(item);
        }
    }

    private void select(MenuItem item) {
        item.setChecked(true);
        if (listener != null) {
            listener.a(item);
        }
    }
}
