package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Stand-in for androidx.core's ContentLoadingProgressBar (androidx.core is not served) with the
 * shrinker's field names: c the time it was shown (-1 unknown), d a hide posted, e a show posted,
 * f dismissed; g hides it, h shows it and notes the time.
 */
public class ContentLoadingProgressBar extends ProgressBar {

    public long c = -1;
    public boolean d;
    public boolean e;
    public boolean f;

    public final Runnable g = () -> {
        d = false;
        c = -1;
        setVisibility(View.GONE);
    };

    public final Runnable h = () -> {
        e = false;
        if (!f) {
            c = System.currentTimeMillis();
            setVisibility(View.VISIBLE);
        }
    };

    public ContentLoadingProgressBar(Context context) {
        this(context, null);
    }

    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
