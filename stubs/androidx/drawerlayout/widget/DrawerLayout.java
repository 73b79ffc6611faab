package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx DrawerLayout: a frame whose drawer is open or closed. {@link #c(boolean)}
 * is the library's closeDrawers(peekingOnly): it closes the drawer.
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
        drawerOpen = false;
    }
}
