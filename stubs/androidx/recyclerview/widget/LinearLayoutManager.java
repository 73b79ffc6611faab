package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for androidx.recyclerview's LinearLayoutManager: the direction in which a
 * {@link RecyclerView} lines up its items (vertical unless told otherwise).
 */
public class LinearLayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /** A reversed layout is not drawn reversed here. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    /** Items side by side across the list: one unless it is a grid. */
    int getSpanCount() {
        return 1;
    }
}
