package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Stand-in for appcompat's AppCompatRatingBar: the framework RatingBar, which does the same work
 * without appcompat's tinting.
 */
public class AppCompatRatingBar extends RatingBar {

    public AppCompatRatingBar(Context context) {
        super(context);
    }

    public AppCompatRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
