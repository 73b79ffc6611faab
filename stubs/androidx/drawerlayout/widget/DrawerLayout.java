package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx DrawerLayout: a frame over the content whose children laid out at the
 * start edge (layout_gravity start) are the drawer, shown while it is open. {@link #c(boolean)} is the library's
 * closeDrawers(peekingOnly): it closes the drawer.
 */
public class DrawerLayout extends FrameLayout {

    public boolean drawerOpen;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Closes the drawer; the flag says only peeking drawers close, which this stand-in ignores. */
    public void c(boolean peekingOnly) {
        show(false);
    }

    /** Opens the drawer (the library's openDrawer). */
    public void openDrawer() {
        show(true);
    }

    private void show(boolean open) {
        drawerOpen = open;
        for (int i = 0; i < getChildCount(); i++) {
            if ((((LayoutParams) getChildAt(i).getLayoutParams()).gravity & Gravity.START) == Gravity.START) {
                getChildAt(i).setVisibility(open ? VISIBLE : GONE);
            }
        }
    }
}
