package com.pelvozo.apkmasr.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The video area of the player screen. It holds the control overlay that the screen builds
 * (setControlView) and, below it, the line where subtitles show; the controller hides or shows
 * that line and looks up its buttons in the control view. A tap on the picture toggles the
 * overlay, as a player view does.
 */
public class EasyPlexPlayerView extends FrameLayout {
    private final TextView subtitleView;
    private View controlView;

    public EasyPlexPlayerView(Context context) {
        this(context, null);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        subtitleView = new TextView(context);
        addView(subtitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // A tap on the picture (one the overlay does not take) shows or hides the controls.
        setOnClickListener(v -> {
            if (controlView != null) {
                controlView.setVisibility(controlView.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
    }

    /** Puts the overlay over the video, replacing the previous one. */
    public final void setControlView(View view) {
        if (controlView != null) {
            removeView(controlView);
        }
        controlView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final View getControlView() {
        return controlView;
    }

    public final View getSubtitleView() {
        return subtitleView;
    }
}
