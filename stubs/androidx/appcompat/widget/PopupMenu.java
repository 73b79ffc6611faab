package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Stand-in for appcompat's PopupMenu (not served) under its own name: the same menu as its shrunk
 * form {@link b1_2} (field b, a(), field e, b()), with the public names that other callers use.
 */
public class PopupMenu extends b1_2 {

    public PopupMenu(Context context, View anchor) {
        super(context, anchor);
    }

    public MenuInflater getMenuInflater() {
        return a();
    }

    public Menu getMenu() {
        return b;
    }

    public void setOnMenuItemClickListener(a_2 listener) {
        e = listener;
    }

    public void show() {
        b();
    }
}
