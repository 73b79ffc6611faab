package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx DrawerLayout: a frame whose drawer (the child laid out at the start edge)
 * shows only while open; it starts closed. {@link #c(boolean)} is the library's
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

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setDrawerOpen(false);
    }

    /** Closes the drawer; the flag says only peeking drawers close, which this stand-in ignores. */
    public void c(boolean peekingOnly) {
        setDrawerOpen(false);
    }

    /** Shows or hides the drawer, as the toolbar's toggle does. */
    public void setDrawerOpen(boolean open) {
        drawerOpen = open;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.START) {
                child.setVisibility(open ? VISIBLE : GONE);
            }
        }
    }
}
