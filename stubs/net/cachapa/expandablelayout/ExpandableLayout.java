package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for cachapa's ExpandableLayout (its AAR is not in this build): a frame whose content is
 * shown when expanded and gone when collapsed, without the animation. States as in the library:
 * 0 collapsed, 1 collapsing, 2 expanding, 3 expanded; g is the state and a(boolean) setExpanded
 * under their shrunk names.
 */
public class ExpandableLayout extends FrameLayout {

    public static final int COLLAPSED = 0;
    public static final int EXPANDED = 3;

    /** The state. */
    public int g = COLLAPSED;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public int getState() {
        return g;
    }

    public void setExpanded(boolean expanded) {
        g = expanded ? EXPANDED : COLLAPSED;
        setVisibility(expanded ? VISIBLE : GONE);
    }

    /** setExpanded under its shrunk name. */
    public void a(boolean expanded) {
        setExpanded(expanded);
    }
}
