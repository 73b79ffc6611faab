package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for appcompat's Toolbar: a horizontal bar that holds its child views. It opens no
 * popup menus, so {@link #l()} (dismiss the popup menus) has nothing to close.
 */
public class Toolbar extends LinearLayout {

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Dismisses the bar's popup menus; none are ever shown here. */
    public void l() {
    }
}
