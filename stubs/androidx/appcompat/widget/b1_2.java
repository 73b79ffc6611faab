package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Stand-in for appcompat's PopupMenu under its shrunk name, on the framework's PopupMenu: a menu
 * anchored to a view. Shrunk names: field b is the menu, a() the inflater for it, field e the
 * item click listener, b() shows the menu.
 */
public class b1_2 {

    /** Told when a menu item is clicked. */
    public interface a_2 extends android.widget.PopupMenu.OnMenuItemClickListener {
    }

    private final android.widget.PopupMenu popup;
    public final Menu b;
    public a_2 e;

    public b1_2(Context context, View anchor) {
        this.popup = new android.widget.PopupMenu(context, anchor);
        this.b = popup.getMenu();
    }

    public MenuInflater a() {
        return popup.getMenuInflater();
    }

    public void b() {
        popup.setOnMenuItemClickListener(e);
        popup.show();
    }
}
