package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx's SwipeRefreshLayout on a plain FrameLayout: it holds its content, a
 * refreshing flag and the listener that a pull would call (no gesture is tracked here).
 */
public class SwipeRefreshLayout extends FrameLayout {

    /** Told when the user pulls to refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /** A listener type under its shrunk name: c is told when the refreshed content is ready. */
    public interface f_2 {
        void c();
    }

    /** Told when the user pulls the content down (the gesture that a test calls it for). */
    public OnRefreshListener listener;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.e = refreshing;
    }

    public boolean isRefreshing() {
        return e;
    }

    /** Whether the refresh indicator shows (the shrinker's name of the flag that callers read). */
    public boolean e;
}
